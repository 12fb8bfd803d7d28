/*
 * Finds which known games are installed as native apps. The installed package names are gathered
 * into a set, and the save-path database narrows its profiles to those matching that set. Each
 * remaining profile is then reported with the first of its package names that is actually
 * installed.
 */
package app.belmera;

import android.content.Context;
import android.content.pm.PackageInfo;

import sync.SaveProfile;
import sync.SavePathDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeGameDetector {
   private final Context context;
   private final Lazy profiles$delegate;

   public NativeGameDetector(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      // The profile table is loaded from the resource at most once per detector, on the first call
      // to detectInstalledGames, and reused after that.
      this.profiles$delegate = LazyKt.lazy(() -> SavePathDatabase.INSTANCE.loadFromResource());
   }

   private final Map getProfiles() {
      return (Map)this.profiles$delegate.getValue();
   }

   public final List<DetectedNativeGame> detectInstalledGames() {
      Iterable installedPackages = this.context.getPackageManager().getInstalledPackages(0);
      Intrinsics.checkNotNullExpressionValue(installedPackages, "getInstalledPackages(...)");
      Collection packageNames = new ArrayList();
      Iterator packageIterator = installedPackages.iterator();

      while(packageIterator.hasNext()) {
         String packageName = ((PackageInfo)packageIterator.next()).packageName;
         // Packages whose name is null are skipped, so the set only holds real names.
         if (packageName != null) {
            packageNames.add(packageName);
         }
      }

      final Set installed = CollectionsKt.toSet((Iterable)packageNames);
      Iterable profiles = SavePathDatabase.INSTANCE.findNativeProfiles(installed, this.getProfiles());
      Collection games = new ArrayList();
      Iterator profileIterator = profiles.iterator();

      while(profileIterator.hasNext()) {
         final SaveProfile profile = (SaveProfile)profileIterator.next();
         Iterator nameIterator = profile.getPackageNames().iterator();
         // First package name of the profile that is installed on the device.
         String match = null;

         while(nameIterator.hasNext()) {
            String candidate = (String)nameIterator.next();
            // The order of the profile's names decides the match: for names [a, b] with both
            // installed, a is chosen.
            if (installed.contains(candidate)) {
               match = candidate;
               break;
            }
         }

         DetectedNativeGame game;
         // A profile with no installed name yields nothing, so each profile adds at most one game,
         // and the result follows the order of the filtered profiles.
         if (match == null) {
            game = null;
         } else {
            game = new DetectedNativeGame(profile, match);
         }

         if (game != null) {
            games.add(game);
         }
      }

      return (List)games;
   }
}
