/*
 * Wraps an image slot in a compound view that inflates a data-bound layout and lets the user
 * choose between camera and gallery from a dialog. It does not start those activities itself: it
 * builds the Intent and hands it to the host through ImageSelectCallback, with request code 1 for
 * camera, 2 for gallery and this view's id so the host can tell several pickers apart. The host
 * must register the callback before the dialog is used and start the intent for a result. Chosen
 * images come back through setImage or setBase64Image, which load them into the image view with
 * Glide, and setViewOnly(true) keeps the dialog from opening.
 */
package com.jalrolix.mbccs.screen.common.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jalrolix.mbccs.databinding.LayoutSelectImageBinding;
import com.jalrolix.mbccs.por.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomImagePicker extends LinearLayout {

    /**
     * Created in initViews and read by getBitmapImage; nothing in this class stores a bitmap in
     * it, so its value comes from the layout binding or outside callers.
     */
    public ObservableField<Bitmap> bitmapObservable;
    public ObservableField<String> textObservable;
    private LayoutSelectImageBinding binding;

    /**
     * imagePath, imageName and imageUri describe the latest camera target file; only launchCamera
     * sets them, so after a gallery pick they still hold the previous camera values.
     */
    private String imagePath;
    private String imageName;
    private Uri imageUri;
    private ImageSelectCallback selectImageCallback;
    private Context context;

    private int photoSource;

    /**
     * When true, showPickerDialog returns at once, so tapping the picker cannot replace the image.
     */
    private boolean viewOnly = false;

    public CustomImagePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImagePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        this.context = context;
        // initViews reads the context field, so that field must be assigned first.
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this LinearLayout makes the layout its child, and setImagePicker lets the
        // layout call showPickerDialog and read the two observable fields.
        binding = LayoutSelectImageBinding.inflate(inflater, this, true);
        binding.setImagePicker(this);
        bitmapObservable = new ObservableField<>();
        textObservable = new ObservableField<>();
    }

    // Request codes passed to the callback: 1 = camera, 2 = gallery
    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no installed app can take a picture, nothing happens and the callback is never
        // called.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            File imageFile = null;
            try {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                // createTempFile puts a generated part between prefix and suffix, so the real file
                // name differs from imageName, which keeps only the prefix; use imagePath or
                // imageUri to find the file.
                imageFile = File.createTempFile("JPEG_" + timeStamp, ".jpg", storageDir);

                imageName = "JPEG_" + timeStamp;
                imagePath = imageFile.getAbsolutePath();
                imageUri = Uri.fromFile(imageFile);
                // EXTRA_OUTPUT makes the camera app write the full image into this file instead of
                // returning a thumbnail in the result.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } catch (IOException ex) {
                // On failure the stack trace is printed and the intent is still forwarded, but
                // without EXTRA_OUTPUT and with the path fields left as before.
                ex.printStackTrace();
            }
            if (selectImageCallback != null) {
                selectImageCallback.launchIntent(intent, 1, getId());
            }
        }
    }

    private void launchGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (selectImageCallback != null) {
            selectImageCallback.launchIntent(intent, 2, getId());
        }
    }

    public void showPickerDialog(View view) {
        if (!viewOnly) {
            photoSource = 1;
            // The labels are matched by text in onClick, not by index, so the order here only sets
            // the display order.
            final CharSequence[] items = {
                    context.getString(R.string.picker_photo_take_photo),
                    context.getString(R.string.picker_photo_chooose_library),
                    context.getString(R.string.picker_photo_cancel)};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.picker_photo_add_photo));
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (items[item].equals(context.getString(R.string.picker_photo_take_photo))) {
                        launchCamera();
                    } else if (items[item].equals(context.getString(R.string.picker_photo_chooose_library))) {
                        launchGallery();
                    } else if (items[item].equals(context.getString(R.string.picker_photo_cancel))) {
                        dialog.dismiss();
                    }
                    // Every choice ends here, so the dialog closes after camera and gallery as
                    // well.
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    public Bitmap getBitmapImage() {
        return bitmapObservable.get();
    }

    /**
     * A null string leaves imageByte null and that null is passed to Glide; text that is not valid
     * Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public void setBase64Image(String image) {
        byte[] imageByte = null;
        if (image != null) {
            imageByte = Base64.decode(image, Base64.DEFAULT);
        }
        // Only the image view is updated; bitmapObservable keeps its old value.
        Glide.with(context)
                .load(imageByte)
                .asBitmap()
                .placeholder(R.drawable.ic_camera_placeholder)
                .into(binding.imageView);
    }

    /**
     * The bitmap is re-encoded as PNG bytes so Glide can load it like other byte input; PNG is
     * lossless, so the quality value 100 has no effect, and a null bitmap fails at compress.
     */
    public void setImage(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        Glide.with(context)
                .load(byteArray)
                .placeholder(R.drawable.ic_camera_placeholder)
                .centerCrop()
                .into(binding.imageView);
    }

    public void setSelectImageCallback(ImageSelectCallback callback) {
        selectImageCallback = callback;
    }

    public void setText(String text) {
        textObservable.set(text);
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly = viewOnly;
    }

    /**
     * Implemented by the host, which starts the intent for a result and later feeds the image back
     * through setImage or setBase64Image.
     */
    public interface ImageSelectCallback {

        void launchIntent(Intent intent, int requestCode, int id);
    }
}
