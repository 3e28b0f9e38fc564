/*
 * Maps remote image uris to content uris and serves those content uris through openFile. openFile
 * only knows uris that were registered through the static uriMap in the same process; any other
 * uri fails with FileNotFoundException. The first open of a uri downloads the image into the cache
 * directory, and later opens read the cached file. The other provider operations do nothing.
 */
package com.melvolin.commotion.providers;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves remote album art and station icons under content uris of this app, so media browser
 * clients and the notification can read them. A remote image is downloaded once into the cache.
 */
public class AlbumArtProvider extends ContentProvider {

    public static final UriMap uriMap = new UriMap();

    /**
     * Remembers which remote uri each content uri stands for.
     */
    public static class UriMap {
        /**
         * A concurrent map, because map and openFile can run on different threads, openFile for
         * instance on binder threads.
         */
        private final Map<Uri, Uri> mRemoteUris = new ConcurrentHashMap<>();

        public Uri map(String packageName, Uri remoteUri) {
            // The single path segment is the hex hashCode of the remote uri string, so the same
            // remote uri always yields the same content uri; a hash of -1, for example, gives the
            // segment ffffffff. The authority is the given package name with .albumart appended.
            Uri contentUri = new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_CONTENT)
                    .authority(packageName + ".albumart")
                    .appendPath(Integer.toHexString(remoteUri.toString().hashCode()))
                    .build();
            mRemoteUris.put(contentUri, remoteUri);
            return contentUri;
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        Uri remoteUri = uriMap.mRemoteUris.get(uri);
        if (remoteUri == null) throw new FileNotFoundException(uri.toString());

        // The cache name reuses the hash segment, so a file already saved for this content uri is
        // served without another download.
        File file = new File(getContext().getCacheDir(), "albumart_" + uri.getLastPathSegment());
        if (!file.exists()) {
            // The copy goes to a .tmp sibling and is moved into place only when complete, so a
            // failed or partial download never leaves a file that the exists check would take as
            // finished.
            File download = new File(file.getPath() + ".tmp");
            try {
                // openStream blocks on the network on whatever thread called openFile.
                try (InputStream in = new URL(remoteUri.toString()).openStream()) {
                    Files.copy(in, download.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                Files.move(download.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // The partial temp file is removed and the failure is rethrown as
                // FileNotFoundException, the one checked exception openFile may throw.
                download.delete();
                throw new FileNotFoundException(remoteUri + ": " + e);
            }
        }
        // Opened read-only whatever mode the caller asked for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Only openFile serves data; query, getType, insert, delete and update return null or 0.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
