package com.melvolin.commotion.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Primary disk helper methods. Currently handling only external storage.
 */
public class DiskStorageUtils {

    private static final String TAG = "DiskStorageUtils";

    /**
     * Holds only the read permission, although shouldRequestPhotoPermissions also checks write
     * access.
     */
    public static final String[] PHOTO_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /* Check if external storage is writable */
    public static boolean isExternalStorageWritable() {
        // Only MEDIA_MOUNTED counts as writable; a read-only mount fails this check.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /* Check if external storage is readable */
    public static boolean isExternalStorageReadable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);
    }

    /**
     * Check if we should request photo permissions for the app, i.e. whether
     * read or write access to external storage has not been granted.
     */
    public static boolean shouldRequestPhotoPermissions(@NonNull Context context) {
        // True if either read or write access is missing, so both must be granted for false.
        return !hasReadPermissions(context) || !hasWritePermissions(context);
    }

    public static boolean shouldRequestReadPermissions(@NonNull Context context) {
        return !hasReadPermissions(context);
    }

    /**
     * Verify that the application has been granted the READ_EXTERNAL_STORAGE permissions.
     * If it does not have the READ_EXTERNAL_STORAGE permissions, then we have to requests them.
     */
    public static boolean hasReadPermissions(@NonNull Context context) {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check if we should request external storage write permissions
     */
    public static boolean shouldRequestWritePermissions(@NonNull Context context) {
        return !hasWritePermissions(context);
    }

    /**
     * Verify that the application has been granted the WRITE_EXTERNAL_STORAGE permissions.
     * If it does not have the WRITE_EXTERNAL_STORAGE permission we have to request the permission.
     */
    public static boolean hasWritePermissions(@NonNull Context context) {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Get the app's external files directory for the current user's photos.
     */
    @SuppressLint("WrongConstant")
    public static File getPhotosDir(
            @NonNull Context context
    ) {
        // getExternalFilesDir may return null when external storage is unavailable, and createFile
        // would then use the default temp directory.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Get the app's external files directory for the current user's documents.
     */
    @SuppressLint("WrongConstant")
    public static File getDocumentsDir(
            @NonNull Context context
    ) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
    }

    /**
     * Create file with current timestamp name, or null if external storage is not writable.
     */
    public static File createFile(
            @NonNull Context context,
            @NonNull String fileExtension,
            @NonNull File dir
    ) throws IOException {
        // Returns null instead of throwing, so callers must check the result before use.
        if (!isExternalStorageWritable()) {
            return null;
        }
        String imageFileName = generateTempFilename();
        // createTempFile adds a unique number after the prefix, so two calls in the same second
        // still give different files, for example 20240101_120000 followed by digits and .jpg.
        return File.createTempFile(
                imageFileName,  /* prefix */
                fileExtension,   /* suffix */
                dir      /* directory */
        );
    }

    /**
     * May return null, as createFile does when storage is not writable.
     */
    public static File createImageFile(
            @NonNull Context context
    ) throws IOException {
        return createFile(context, ".jpg", getPhotosDir(context));
    }

    public static File createAudioFile(
            @NonNull Context context
    ) throws IOException {
        return createFile(context, ".m4a", getDocumentsDir(context));
    }

    /**
     * Generate a temporary filename using the current timestamp.
     */
    private static String generateTempFilename() {
        // Second precision with the device locale, so digits follow local numbering rules.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * Make a photo viewable to the public by interacting with the Android Media Scanner.
     */
    public static void makeImagePublic(
            @NonNull Context context,
            @NonNull Uri fileUri
    ) {
        // Asks the media scanner to index the file so gallery apps can list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(fileUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Wrapper method for making a photo file public so that the public android gallery can see it.
     */
    public static void makeImagePublic(
            @NonNull Context context,
            @NonNull File photoFile
    ) {
        makeImagePublic(context, Uri.fromFile(photoFile));
    }

    /**
     * Create a Content providers Uri based upon the photo file.
     */
    public static Uri getContentUri(
            @NonNull Context context,
            @NonNull File photoFile
    ) {
        // The package name is used as the authority, so a FileProvider with that exact authority
        // must be declared or this throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName(), photoFile);
    }
}
