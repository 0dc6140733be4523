/*
 * Maps a layout resource id and the tag on that layout's root view to the generated binding class,
 * for the androidx data binding runtime. LAYOUT_IDS turns each of the fifteen resource ids into a
 * case number that getDataBinder switches on, and each case checks the root tag string before it
 * builds the binding. TAG_LAYOUT_IDS goes the other way, from tag string back to resource id, for
 * getLayoutId. The two static tables must list the same layouts. A layout added to one needs a
 * matching case, a tag string and an entry in the other table.
 */
package com.telmelio.pinterest.video.downloader.pinter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layoutbinding.CancelDialogBinding;
import app.layoutbinding.HelpCardBinding;
import app.layoutbinding.ImageQualityBinding;
import app.layoutbinding.ItemsDownloadViewBinding;
import app.layoutbinding.LayoutHeaderBinding;
import app.layoutbinding.LinearLayoutBinding;
import app.layoutbinding.GalleryBinding;
import app.layoutbinding.ListScreenBinding;
import app.layoutbinding.MainActivityBinding;
import app.layoutbinding.MainScreenBinding;
import app.layoutbinding.OverlayBinding;
import app.layoutbinding.PostItemBinding;
import app.layoutbinding.PrivacyBinding;
import app.layoutbinding.SettingsBinding;
import app.layoutbinding.VideoPlayerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers run from 1 to 15. SparseIntArray.get returns 0 for a key that is not present, so
   * 0 is never used as a case number, and getDataBinder treats a result of 0 or less as a layout
   * this mapper does not handle.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(15);

  static {
    LAYOUT_IDS.put(R.layout.activity_help, 1);
    LAYOUT_IDS.put(R.layout.activity_main, 2);
    LAYOUT_IDS.put(R.layout.activity_privacy, 3);
    LAYOUT_IDS.put(R.layout.activity_show_image, 4);
    LAYOUT_IDS.put(R.layout.activity_video_player, 5);
    LAYOUT_IDS.put(R.layout.dialog_progress, 6);
    LAYOUT_IDS.put(R.layout.download_details, 7);
    LAYOUT_IDS.put(R.layout.download_dialog, 8);
    LAYOUT_IDS.put(R.layout.fragment_gallery, 9);
    LAYOUT_IDS.put(R.layout.fragment_pin_home, 10);
    LAYOUT_IDS.put(R.layout.fragment_setting, 11);
    LAYOUT_IDS.put(R.layout.images_dialog, 12);
    LAYOUT_IDS.put(R.layout.items_download_view, 13);
    LAYOUT_IDS.put(R.layout.layout_disclaimer_app, 14);
    LAYOUT_IDS.put(R.layout.layout_header, 15);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Lists the one mapper from the data binding base adapters library as a dependency. The
    // initial capacity of 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_gallery maps to 9, so case 9 expects the tag
    // "layout/fragment_gallery_0" and builds ListScreenBinding. An id that is not in the table
    // gives 0 and falls through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to its layout, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. Any other tag string throws
      // IllegalArgumentException naming the expected layout and the tag that was received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_help_0".equals(tag)) {
            return new HelpCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new PrivacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names. For example, activity_show_image
        // builds GalleryBinding and layout_disclaimer_app builds CancelDialogBinding, so each
        // pairing must be kept exactly as written.
        case  4: {
          if ("layout/activity_show_image_0".equals(tag)) {
            return new GalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new LinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/download_details_0".equals(tag)) {
            return new PostItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_details is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/download_dialog_0".equals(tag)) {
            return new OverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_pin_home_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_home is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/images_dialog_0".equals(tag)) {
            return new ImageQualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for images_dialog is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/items_download_view_0".equals(tag)) {
            return new ItemsDownloadViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for items_download_view is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/layout_disclaimer_app_0".equals(tag)) {
            return new CancelDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_disclaimer_app is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from LAYOUT_IDS. Null tells the caller that this mapper
    // does not handle the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup. For a known layout, the first view's tag must
    // be non-null or a RuntimeException is thrown. Even with a tag, the method still ends at
    // return null, because no case here builds a binding from several views.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gives the layout id of a root tag ("layout/<name>_0"), or 0 for a tag of no layout listed in
   * LAYOUT_IDS.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_header_0" gives R.layout.layout_header. Any unknown string misses
    // the map and becomes 0 through the null check.
    Integer layoutId = TAG_LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The layouts declare no variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Declared below getLayoutId, but the static initializer fills it when the class loads, before
   * any instance method can read it. Keep its 15 entries in step with LAYOUT_IDS.
   */
  private static final HashMap<String, Integer> TAG_LAYOUT_IDS = new HashMap<String, Integer>(15);

  static {
    TAG_LAYOUT_IDS.put("layout/activity_help_0", R.layout.activity_help);
    TAG_LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    TAG_LAYOUT_IDS.put("layout/activity_privacy_0", R.layout.activity_privacy);
    TAG_LAYOUT_IDS.put("layout/activity_show_image_0", R.layout.activity_show_image);
    TAG_LAYOUT_IDS.put("layout/activity_video_player_0", R.layout.activity_video_player);
    TAG_LAYOUT_IDS.put("layout/dialog_progress_0", R.layout.dialog_progress);
    TAG_LAYOUT_IDS.put("layout/download_details_0", R.layout.download_details);
    TAG_LAYOUT_IDS.put("layout/download_dialog_0", R.layout.download_dialog);
    TAG_LAYOUT_IDS.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
    TAG_LAYOUT_IDS.put("layout/fragment_pin_home_0", R.layout.fragment_pin_home);
    TAG_LAYOUT_IDS.put("layout/fragment_setting_0", R.layout.fragment_setting);
    TAG_LAYOUT_IDS.put("layout/images_dialog_0", R.layout.images_dialog);
    TAG_LAYOUT_IDS.put("layout/items_download_view_0", R.layout.items_download_view);
    TAG_LAYOUT_IDS.put("layout/layout_disclaimer_app_0", R.layout.layout_disclaimer_app);
    TAG_LAYOUT_IDS.put("layout/layout_header_0", R.layout.layout_header);
  }
}
