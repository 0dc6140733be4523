/*
 * Reads and writes boolean flags in a private SharedPreferences file reached through the
 * Application held by firebaseApp; reading a missing key also stores the default.
 */
package inappmessaging.store;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {
   public final t9.d_2 firebaseApp;

   public PreferencesStore(t9.d_2 firebaseApp) {
      this.firebaseApp = firebaseApp;
   }

   public final boolean getBoolean(String key, boolean ifNotPresent) {
      this.firebaseApp.a();
      // The file name must match the one putBoolean uses.
      SharedPreferences sharedPreferences = ((Application)firebaseApp.a).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
      if (sharedPreferences.contains(key)) {
         return sharedPreferences.getBoolean(key, ifNotPresent);
      } else {
         // Persists the default on the first read: on an empty file, getBoolean("k", true) stores
         // and returns true, and a later getBoolean("k", false) returns true.
         this.putBoolean(key, ifNotPresent);
         return ifNotPresent;
      }
   }

   public final void putBoolean(String key, boolean value) {
      this.firebaseApp.a();
      SharedPreferences sharedPreferences = ((Application)firebaseApp.a).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putBoolean(key, value);
      // apply() updates the in-memory preferences at once and writes to disk in the background,
      // reporting no result.
      editor.apply();
   }
}
