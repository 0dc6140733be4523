/*
 * Hosts the home screen. It installs the splash screen, puts PinHomeFragment into frame_layout,
 * wires the bottom navigation, asks for storage permission and creates the download folders. It
 * also pulls URLs out of text shared into it and watches the clipboard through a
 * ClipboardListener, which is added in onCreate and removed in onDestroy. A launch count and
 * install date kept in "android_rate_pref_file" decide when a dialog is shown with the config from
 * buildRateTracker. The overrides a, b, c and d of b_2 either log, call AppUtils.rateApp or open a
 * feedback mail.
 */
package com.telmelio.pinterest.video.downloader.pinter.activities;

import androidx.core.app.NotificationCompat;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.home.PinHomeFragment;

import app.layoutbinding.MainActivityBindingBase;

import bc.b_2;

import com.telmelio.pinterest.video.downloader.pinter.R;

import listeners.ClipboardListener;

import app.util.AppUtils;
import app.util.DownloadDirs;

import ie.m_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.home.BottomNavigationListener;

import zb.h_2;

public class MainActivity extends AppCompatActivity implements b_2 {

    public static final int DEFAULT_VALUE = 0x0;
    public MainActivityBindingBase binding;
    /**
     * Holds this same instance and is set in onCreate. Methods c and d pass it where a Context is
     * needed, so they rely on onCreate having run first.
     */
    public MainActivity activity;
    public ClipboardManager clipboardManager;
    /**
     * Keeps the first URL found in text shared into the activity, and stays null when none is
     * found.
     */
    public String shared;
    public ClipboardListener clipboardListener;

    /**
     * Both permissions are requested together with request code 0, which
     * onRequestPermissionsResult checks for.
     */
    public String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate. Below API 21 nothing runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SplashScreen.installSplashScreen(this);
        }

        super.onCreate(savedInstanceState);
        // The layout must be set before showFragment runs, because its transaction replaces the
        // contents of R.id.frame_layout inside this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);


        activity = MainActivity.this;

        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);

        PinHomeFragment pinHomeFragment = new PinHomeFragment();
        showFragment(pinHomeFragment);

        binding.bottomNavigation.setOnItemSelectedListener(new BottomNavigationListener(this, 6));


        // On API 23 and later, runtime permission is checked. If both permissions are already
        // granted, the folders are created here; otherwise a request is made and the answer
        // arrives in onRequestPermissionsResult. Below API 23 this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_GRANTED == ContextCompat
                    .checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat
                            .checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                DownloadDirs.createFolders();
                Log.d("Permission", "Permission Already Granted");
            } else {
                ActivityCompat.requestPermissions(activity, storagePermissions, 0);
            }
        }
        // This call runs on every API level and on every onCreate, even while a permission request
        // is still pending.
        DownloadDirs.createFolders();


        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only ACTION_SEND with the type exactly "text/plain" is parsed. Any other action, such as
        // a normal launch, leaves shared as it was.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String dataText = intent.getStringExtra(Intent.EXTRA_TEXT);
                Log.d("MainActivity", "dataText: " + dataText);
                ArrayList<String> allUrls = null;

                String regex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";

                if (dataText != null) {
                    allUrls = new ArrayList<String>();
                    Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(dataText);
                    // Each find resumes after the previous match, so every URL in the text is
                    // collected in order. The substring over start(0) to end(0) equals the whole
                    // match.
                    while (matcher.find()) {
                        allUrls.add(dataText.substring(matcher.start(0), matcher.end(0)));
                    }
                }
                Log.d("MainActivity", "onCreate: " + (allUrls != null ? allUrls.size() : 0));
                try {
                    // Only the first URL is kept. If the text is null, allUrls is null; if nothing
                    // matched, the list is empty. Either way get throws, the message is logged,
                    // and shared keeps its earlier value.
                    this.shared = allUrls.get(0);

                } catch (Exception ex) {
                    Log.d("MainActivity", "sharedText error: " + ex.getMessage());
                }
                Log.d("MainActivity", "sharedText: " + shared);
            }
        }

        if (clipboardManager != null) {
            // A new listener is added on each onCreate and removed in onDestroy.
            clipboardListener = new ClipboardListener(this);
            clipboardManager.addPrimaryClipChangedListener(clipboardListener);
        }

        // Record the install date and launch count, then show the rating dialog once its conditions are met
        zb.b_2 rateTracker = buildRateTracker();
        // An install date of 0 means none has been stored yet, so the current time is written only
        // on the first launch and later launches keep that first value.
        if (rateTracker.c.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            h_2.a(rateTracker.c).putLong("android_rate_install_date", new Date().getTime()).apply();
        }
        Context rateContext = rateTracker.c;
        // The stored count is read, raised by one and written back. The first onCreate stores 1,
        // and every later onCreate adds one, including one caused by a recreation such as a
        // configuration change.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        h_2.a(rateContext).putInt("android_rate_launch_times", launchTimes).apply();

        zb.b_2 updatedTracker = buildRateTracker();
        // All four checks must pass. A missing agree flag counts as true. With g set to 3 in
        // buildRateTracker, the third onCreate is the first to pass the launch-count check.
        if (updatedTracker.c.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && updatedTracker.c.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) >= updatedTracker.b.g
                && updatedTracker.a(updatedTracker.c.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L), updatedTracker.b.f)
                && updatedTracker.a(updatedTracker.c.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L), updatedTracker.b.h)) {
            // The config is handed to the dialog as the Serializable "data" argument, so zb.a_2
            // must stay Serializable for this call to compile.
            zb.a_2 config = updatedTracker.b;
            zb.c_2 dialogFragment = new zb.c_2();
            Bundle arguments = new Bundle();
            arguments.putSerializable("data", config);
            dialogFragment.setArguments(arguments);
            dialogFragment.show(updatedTracker.a.getSupportFragmentManager(), "");
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 is the one used in onCreate, and any other code goes to the superclass.
        // Only grantResults[0], the write permission listed first in storagePermissions, decides
        // the outcome.
        if (requestCode == 0) {
            // A cancelled request gives empty results and counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownloadDirs.createFolders();
                Log.d("MainActivity", "Permission Already Granted - folder created!");
            } else {
                Toast.makeText(activity, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "Permission denied to read your External storage");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);

    }

    @Override
    public final void onDestroy() {
        // The listener is removed before super.onDestroy so that the clipboard service stops
        // holding a listener that was built with this activity.
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        }
        super.onDestroy();
    }

    @Override
    public final void b() {
        Log.d("MainActivity", "Neutral button clicked");
    }

    /**
     * Calls AppUtils.rateApp with the stored activity, the same action that c takes for high
     * ratings.
     */
    @Override
    public final void d() {
        AppUtils.rateApp(this.activity);
    }

    @Override
    public final void a() {
        Log.d("MainActivity", "Negative button clicked");
    }

    @Override
    public final void c(int rating, String review) {
        // The threshold 4 here is a separate constant from config.e in buildRateTracker, so
        // changing one does not change the other. Example: a rating of 4 or 5 calls
        // AppUtils.rateApp, while a rating of 3 opens a mail chooser with the review as the body.
        if (rating >= 4) {
            AppUtils.rateApp(this.activity);
        } else {
            // Lower ratings are sent as e-mail feedback
            Context context = this.activity;
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setType("text/plain");
            // ACTION_SENDTO with a "mailto:" data URI targets mail apps, and the chooser lets the
            // user pick one of them.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " App Rating...!");
            intent.putExtra(Intent.EXTRA_TEXT, "Feedback: " + review);
            context.startActivity(Intent.createChooser(intent, "Send email"));
        }
    }

    public final void showNotification(String text) {
        // These are case-sensitive substring tests. Any text containing "pin", such as "spinner",
        // passes, while "PIN" does not.
        if (text.contains("pinterest") || text.contains("pin")) {

            Intent intent = new Intent(this, MainActivity.class);
            // Tapping the notification brings back this activity with the copied text in the
            // "CopyIntent" extra. FLAG_UPDATE_CURRENT replaces the extras of an existing pending
            // intent with request code 0, so only the latest text is carried.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("CopyIntent", text);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist from API 26 on. Creating a channel that already exists
            // again is allowed and does not change its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The channel id is the app name string, the same value used for the channel created
            // above, and both must stay equal for the notification to be posted on API 26 and
            // later.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getResources().getString(R.string.app_name));
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher_round);
            builder.setColor(getResources().getColor(R.color.black));
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round));
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentTitle("Copied text");
            builder.setContentText(text);
            builder.setAutoCancel(true);
            builder.setChannelId(getResources().getString(R.string.app_name));
            builder.setContentIntent(pendingIntent);


            // The id is fixed at 1, so each new copied text replaces the previous notification
            // instead of adding another.
            notificationManager.notify(1, builder.build());
        }
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in frame_layout, so another call swaps screens.
        // commit runs asynchronously and throws if called after the activity state has been saved.
        transaction.replace(R.id.frame_layout, fragment, null);
        transaction.commit();
    }

    /**
     * Builds a fresh config on every call. Each setting is preceded by an m_2.f call that takes a
     * condition and a message, and most of those conditions are the constant true. onCreate
     * compares g with the launch count and passes f with the install date and h with the remind
     * interval to the tracker's a check.
     */
    public final zb.b_2 buildRateTracker() {
        zb.a_2 config = new zb.a_2(0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, null, 67108863, null);
            m_2.f(!TextUtils.isEmpty("Submit"), "text cannot be empty");
            config.i.b("Submit");
            m_2.f(!TextUtils.isEmpty("Cancel"), "text cannot be empty");
            config.j.b("Cancel");
            m_2.f(!TextUtils.isEmpty("Later"), "text cannot be empty");
            config.k.b("Later");
            m_2.f(true, "max rating value should be between 1 and 6");
            config.c = 5;
            m_2.f(true, "default rating value should be between 0 and " + config.c);
            config.d = 5;
            m_2.f(true, "threshold value should be more than 0");
            config.e = 4;
            m_2.f(true, "AfterInstallDay value should be more than 0");
            config.f = 0;
            m_2.f(true, "NumberOfLaunches value should be more than 0");
            config.g = 3;
            m_2.f(true, "RemindInterval value should be more than 0");
            config.h = 2;
            m_2.f(!TextUtils.isEmpty("App Rating"), "title cannot be empty");
            config.l.b("App Rating");
            m_2.f(!TextUtils.isEmpty("Do you like this app? Please give a 5 stars rating to support us. Thanks for you support!"),
                    "description cannot be empty");
            config.m.b("Do you like this app? Please give a 5 stars rating to support us. Thanks for you support!");
            config.q = R.color.starColor;
            config.s = R.color.titleTextColor;
            config.t = R.color.descriptionTextColor;
            config.v = R.color.commentTextColor;
            config.w = R.color.commentBackgroundColor;
            config.y = R.style.MyDialogSlideVerticalAnimation;
            m_2.f(!TextUtils.isEmpty("Please write your comment here ..."), "hint cannot be empty");
            config.o.b("Please write your comment here ...");
            config.u = R.color.hintTextColor;
            config.B = config.A = Boolean.FALSE;

        // Each call returns a new tracker that holds this activity, the config and the application
        // context.
        return new zb.b_2(this, config, getApplicationContext());
    }

}
