/*
 * Remembers, per game id, a folder tree the user granted through the storage access framework, and
 * reads and writes save files inside it. grantAccess persists the URI permission and stores the
 * tree URI string in shared preferences. getGrantedUri returns that URI only while a persisted
 * read permission for it still exists. listFiles and writeFiles walk such a tree with
 * DocumentFile, using slash-separated paths relative to its root.
 */
package app.belmera;

import androidx.documentfile.provider.DocumentFile;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NativeGrantStore {
   private final Context context;
   private final Lazy preferences$delegate;
   public static final int DEFAULT_SIZE = 8;
   public static final NativeGrantStore.Companion Companion = new NativeGrantStore.Companion((DefaultConstructorMarker)null);

   public NativeGrantStore(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      // The preferences file is opened lazily on first access and then shared by all methods of
      // this instance.
      this.preferences$delegate = LazyKt.lazy(() -> this.context.getSharedPreferences("zoid_native_grants", 0));
   }

   private final SharedPreferences getPreferences() {
      return (SharedPreferences)this.preferences$delegate.getValue();
   }

   public final Uri getGrantedUri(String gameId) {
      Intrinsics.checkNotNullParameter(gameId, "gameId");
      Uri none = null;
      String stored = this.getPreferences().getString(gameId, (String)null);
      Uri granted = none;
      if (stored != null) {
         Uri uri = Uri.parse(stored);
         granted = none;
         if (uri != null) {
            // The stored string is matched against the persisted permissions by URI equality, so a
            // grant that has since been revoked, or a tree held without read access, no longer
            // counts.
            List permissions = this.context.getContentResolver().getPersistedUriPermissions();
            Intrinsics.checkNotNullExpressionValue(permissions, "getPersistedUriPermissions(...)");
            // An empty permission list falls through to the removal below, just like a list with
            // no matching entry.
            if (permissions instanceof Collection && permissions.isEmpty()) {
               granted = none;
            } else {
               Iterator iterator = permissions.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     granted = none;
                     break;
                  }

                  UriPermission permission = (UriPermission)iterator.next();
                  if (Intrinsics.areEqual(permission.getUri(), uri) && permission.isReadPermission()) {
                     granted = uri;
                     break;
                  }
               }
            }

            // The stored grant is no longer readable, so it is forgotten.
            if (granted == null) {
               this.getPreferences().edit().remove(gameId).apply();
               granted = none;
            }
         }
      }

      return granted;
   }

   public final void grantAccess(String gameId, Uri treeUri) {
      Intrinsics.checkNotNullParameter(gameId, "gameId");
      Intrinsics.checkNotNullParameter(treeUri, "treeUri");
      // The permission is taken before the URI is recorded; if that call throws, nothing is stored
      // for the game id.
      this.context.getContentResolver().takePersistableUriPermission(treeUri, 3);
      this.getPreferences().edit().putString(gameId, treeUri.toString()).apply();
   }

   public final List<FileEntry> listFiles(Uri treeUri) throws FileNotFoundException {
      Intrinsics.checkNotNullParameter(treeUri, "treeUri");
      DocumentFile root = DocumentFile.fromTreeUri(this.context, treeUri);
      // A tree URI that DocumentFile cannot open gives an empty list rather than an error.
      if (root == null) {
         return CollectionsKt.emptyList();
      }

      List files = (List)(new ArrayList());
      listFiles$collectFiles(this, files, root, "");
      return files;
   }

   public final int writeFiles(Uri treeUri, List<Pair<String, byte[]>> entries) throws IOException {
      Intrinsics.checkNotNullParameter(treeUri, "treeUri");
      Intrinsics.checkNotNullParameter(entries, "entries");
      DocumentFile root = DocumentFile.fromTreeUri(this.context, treeUri);
      if (root == null) {
         return 0;
      } else {
         int written = 0;
         Iterator entryIterator = entries.iterator();

         while(entryIterator.hasNext()) {
            Pair entry = (Pair)entryIterator.next();
            String path = (String)entry.component1();
            byte[] bytes = (byte[])entry.component2();
            // Paths are split on '/' and empty pieces are dropped, so leading, trailing or doubled
            // slashes are ignored: "/saves//slot1.sav" becomes [saves, slot1.sav].
            Iterable parts = (Iterable)StringsKt.split((CharSequence)path, new char[]{'/'}, false, 0);
            Collection nonEmptyParts = (Collection)(new ArrayList());
            Iterator partIterator = parts.iterator();

            while(partIterator.hasNext()) {
               Object part = partIterator.next();
               if (((CharSequence)((String)part)).length() > 0) {
                  nonEmptyParts.add(part);
               }
            }

            List segments = (List)nonEmptyParts;
            // A path with no segments, such as "" or "/", is skipped and not counted.
            if (segments.isEmpty()) {
               continue;
            }

            DocumentFile directory = root;
            int index = 0;

            // When a folder cannot be created, the file goes into the deepest folder reached.
            for(int last = segments.size() - 1; index < last; ++index) {
               String segment = (String)segments.get(index);
               DocumentFile existing = directory.findFile(segment);
               // A plain file with the folder's name does not count as a folder; a folder of that
               // name is then requested instead.
               if (existing != null && !existing.isDirectory()) {
                  existing = null;
               }

               if (existing == null) {
                  existing = directory.createDirectory(segment);
                  if (existing == null) {
                     break;
                  }
               }

               directory = existing;
            }

            String fileName = (String)CollectionsKt.last(segments);
            // Any existing entry with the target name is deleted first, so the new file replaces
            // it instead of sitting beside an older copy.
            DocumentFile previous = directory.findFile(fileName);
            if (previous != null) {
               previous.delete();
            }

            DocumentFile file = directory.createFile("application/octet-stream", fileName);
            if (file == null) {
               continue;
            }

            OutputStream stream = this.context.getContentResolver().openOutputStream(file.getUri());
            if (stream != null) {
               try {
                  // closeFinally closes the stream after a successful write and also after a
                  // failed one, then rethrows the write error; an exception therefore ends the
                  // whole batch, and entries written before it stay on disk.
                  stream.write(bytes);
               } catch (Throwable error) {
                  try {
                     throw error;
                  } finally {
                     CloseableKt.closeFinally(stream, error);
                  }
               }

               CloseableKt.closeFinally(stream, (Throwable)null);
               // Only entries whose stream opened and whose bytes were written add to the count;
               // for two valid entries and one "/" the result is 2.
               ++written;
            }
         }

         return written;
      }
   }

   /**
    * Walks the tree depth first, in the order DocumentFile lists children, and adds one FileEntry
    * per readable file. The prefix is empty at the root, so top-level files get no leading slash:
    * slot1.sav inside folder saves becomes "saves/slot1.sav".
    */
   private static final void listFiles$collectFiles(NativeGrantStore store, List files, DocumentFile directory, String prefix) throws FileNotFoundException {
      for (DocumentFile child : directory.listFiles()) {
         String path = child.getName();
         // A child without a name is skipped, together with everything under it.
         if (path != null) {
            if (prefix.length() != 0) {
               path = prefix + "/" + path;
            }

            if (child.isDirectory()) {
               listFiles$collectFiles(store, files, child, path);
            } else {
               InputStream stream = store.context.getContentResolver().openInputStream(child.getUri());
               if (stream != null) {
                  byte[] bytes;
                  try {
                     // The whole file is read into memory. A null stream leaves the file out of
                     // the list, while a read error closes the stream and propagates out of
                     // listFiles.
                     bytes = ByteStreamsKt.readBytes(stream);
                  } catch (Throwable error) {
                     try {
                        throw error;
                     } finally {
                        CloseableKt.closeFinally(stream, error);
                     }
                  }

                  CloseableKt.closeFinally(stream, (Throwable)null);
                  if (bytes != null) {
                     files.add(new FileEntry(path, bytes, child.lastModified(), child.length()));
                  }
               }
            }
         }
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
