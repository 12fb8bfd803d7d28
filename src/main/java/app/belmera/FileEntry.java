/*
 * Holds one file read from a granted folder: its slash-separated path relative to the folder root,
 * its full contents, and the timestamp and length reported by the document provider.
 */
package app.belmera;

import kotlin.jvm.internal.Intrinsics;

public final class FileEntry {
   private final String relativePath;
   private final byte[] bytes;
   private final long lastModified;
   private final long size;

   public FileEntry(String relativePath, byte[] bytes, long lastModified, long size) {
      Intrinsics.checkNotNullParameter(relativePath, "relativePath");
      Intrinsics.checkNotNullParameter(bytes, "bytes");
      this.relativePath = relativePath;
      // The array is kept as passed, and getBytes returns that same array, so a change made
      // through either reference shows up in this entry.
      this.bytes = bytes;
      this.lastModified = lastModified;
      this.size = size;
   }

   public final byte[] getBytes() {
      return this.bytes;
   }

   public final long getLastModified() {
      return this.lastModified;
   }

   public final long getSize() {
      return this.size;
   }

   public final String getRelativePath() {
      return this.relativePath;
   }
}
