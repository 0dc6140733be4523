/*
 * Shows one image file full screen with close, delete and share buttons. The path comes from the
 * "ImageDataFile" extra; Glide loads it into the image view, and the same path is handed to the
 * delete and share listeners. deleteImage removes the file through the content resolver. When the
 * system refuses, it asks the user through deleteRequestLauncher, whose result goes to
 * DeleteResultCallback.
 */
package com.telmelio.pinterest.video.downloader.pinter.activities;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.layoutbinding.GalleryBindingBase;

import com.bumptech.glide.Glide;
import com.telmelio.pinterest.video.downloader.pinter.R;

import listeners.CloseClickListener;
import listeners.DeleteClickListener;
import listeners.DeleteResultCallback;
import app.actions.ImageDialogListener;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class ShowImageActivity extends AppCompatActivity {
    public GalleryBindingBase binding;
    public ShowImageActivity currentActivity;
    public static final int DEFAULT_VALUE = 0x0;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED. Registering it later, for example inside a click handler, would
     * throw.
     */
    public final ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher;

    public ShowImageActivity() {
        this.deleteRequestLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), new DeleteResultCallback(this));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_image);
        currentActivity = ShowImageActivity.this;

        // The path is read once here, and the delete and share listeners keep this same value.
        String imagePath = getIntent().getStringExtra("ImageDataFile");

        Glide.with(currentActivity)
                .load(imagePath)
                .into(binding.ivViewImage);

        binding.imClose.setOnClickListener(new CloseClickListener(this));
        binding.imDelete.setOnClickListener(new DeleteClickListener(this, imagePath));
        binding.imShare.setOnClickListener(new ImageDialogListener(this, imagePath, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ShowImageActivity.this.currentActivity = ShowImageActivity.this;
    }

    // Deletes the file; when access is denied, asks the user for permission through the launcher
    public static void deleteImage(ShowImageActivity activity, String path) {
        File currentFile = new File(path);
        ActivityResultLauncher<IntentSenderRequest> launcher = activity.deleteRequestLauncher;
        // AppUtils.getFileUri turns the file into a URI, which is deleted through the resolver. A
        // count of 0 shows no message and leaves the screen open.
        Uri uri = AppUtils.getFileUri(activity, currentFile);
        ContentResolver contentResolver = activity.getContentResolver();
        try {
            int count = contentResolver.delete(uri, null, null);
            if (count > 0) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.file_deleted));
                // Closes this screen after a successful delete, so the viewer never keeps showing
                // a removed file.
                activity.onBackPressed();
            }
        } catch (SecurityException e) {
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Log.d("ShowImageActivity", "delete: SDK_INT > R");
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(uri);
                pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Log.d("ShowImageActivity", "delete: SDK_INT > Q");
                if (e instanceof RecoverableSecurityException) {
                    pendingIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
                } else {
                    pendingIntent = null;
                }
            } else {
                Log.d("ShowImageActivity", "delete: SDK_INT < R");
                // If File.delete returns false, nothing is shown and the screen stays open.
                if (currentFile.delete()) {
                    AppUtils.showMessage(activity, activity.getResources().getString(R.string.file_deleted));
                    activity.onBackPressed();
                }
                pendingIntent = null;
            }
            // A non-null pending intent is launched through the launcher so the system can show
            // its confirmation. The user's answer arrives in DeleteResultCallback.
            if (pendingIntent != null) {
                IntentSender intentSender = pendingIntent.getIntentSender();
                launcher.launch(new IntentSenderRequest.Builder(intentSender).build());
            }
        }
    }


}
