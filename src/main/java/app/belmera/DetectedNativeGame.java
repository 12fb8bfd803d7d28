/*
 * Immutable pairing of a save profile with the one package name of that profile that was found
 * installed. Equality and hashing use both fields, so two results for the same profile but
 * different packages stay distinct.
 */
package app.belmera;

import kotlin.jvm.internal.Intrinsics;

import sync.SaveProfile;

public final class DetectedNativeGame {
   private final SaveProfile profile;
   private final String packageName;

   public DetectedNativeGame(SaveProfile profile, String packageName) {
      Intrinsics.checkNotNullParameter(profile, "profile");
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      this.profile = profile;
      this.packageName = packageName;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final SaveProfile getProfile() {
      return this.profile;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DetectedNativeGame)) {
         return false;
      } else {
         DetectedNativeGame game = (DetectedNativeGame)other;
         if (!Intrinsics.areEqual(this.profile, game.profile)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.packageName, game.packageName);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are non-null because the constructor checks them, so no null guard is needed;
      // the two hashes are combined with the usual factor of 31.
      return this.profile.hashCode() * 31 + this.packageName.hashCode();
   }

   @Override
   public String toString() {
      SaveProfile profile = this.profile;
      String packageName = this.packageName;
      return "DetectedNativeGame(profile=" + profile + ", packageName=" + packageName + ")";
   }
}
