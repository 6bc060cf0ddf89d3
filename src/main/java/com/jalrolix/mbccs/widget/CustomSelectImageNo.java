/*
 * A LinearLayout that shows a three-column grid of image slots and fills the tapped slot with a
 * camera photo, a gallery image or a hand-drawn signature, stored as a Base64 JPEG in that slot's
 * ImageSelect. A tap records selectedIndex and opens either the signature dialog or the photo
 * picker, depending on the slot type. The picker does not start activities itself: it hands an
 * Intent to the host through OnSelectImageCallback with code 1 (camera) or 2 (gallery). The host
 * must launch it and pass the returned Intent to handleImageResult, which resolves a file path,
 * decodes and scales the image, applies EXIF rotation and writes into the slot at selectedIndex.
 * The camera file path is kept both in imagePath and under the SharedPrefs key "image_file_path",
 * and handleImageResult falls back to the stored value when the field is null.
 */
package com.jalrolix.mbccs.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jalrolix.mbccs.databinding.ItemImageSelectBinding;
import com.jalrolix.mbccs.databinding.LayoutSelectImageNoBinding;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.util.ImageUtils;
import com.jalrolix.mbccs.por.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomSelectImageNo extends LinearLayout {
    /**
     * Most recent camera file, signature file or resolved result path; setImageView uses it as the
     * slot name when the slot has none.
     */
    private String              imagePath;
    private SharedPrefs         prefs;
    private LayoutSelectImageNoBinding binding;
    private List<ImageSelect>   imageSelects;
    private ImageAdapter        adapter;
    /**
     * JPEG quality for the stored Base64 content, applied only when isDetect is true; otherwise
     * setImageView uses 75.
     */
    private int                 quality       = 100;
    private boolean             isDetect;
    /**
     * When false, decodeSampledBitmap keeps the image at its original size.
     */
    private Boolean             enableCalculate = true;
    /**
     * Passed to decodeSampledBitmap as both the width and the height bound.
     */
    private int                 widthImage    = 1080;
    /**
     * Set on each tap and read later by setImageView, so a result always lands in whichever slot
     * was tapped last; it must still be a valid index when the result arrives.
     */
    private int                 selectedIndex;
    private OnSelectImageCallback selectImageCallback;
    private Uri imageUri;
    /**
     * Slot type "signature" opens the signature dialog, "camera" opens a picker offering only
     * "take photo", and any other or null type offers take photo, library and cancel.
     */
    private ImageAdapter.OnImageSelectListener selectListener = new ImageAdapter.OnImageSelectListener() {
        @Override
        public void onImageSelected(int position) {
            selectedIndex = position;
            if (imageSelects.get(position).getType() != null && imageSelects.get(position).getType().equals("signature")) {
                showSignDialog();
            } else {
                if (imageSelects.get(position).getType() != null && imageSelects.get(position).getType().equals("camera")) {
                    showPickDialog(true);
                } else {
                    showPickDialog(false);
                }
            }
        }
    };
    Context     context;
    DrawingView drawingView;
    private Dialog signDialog;


    public CustomSelectImageNo(Context context) {
        this(context, null);
    }

    public CustomSelectImageNo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The source bitmap is recycled here, so callers must use only the returned copy.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return rotatedBitmap;
    }

    /**
     * Does nothing while the view is disabled.
     */
    private void showPickDialog(boolean isCamera) {
        if (isEnabled()) {
            final CharSequence[] items;
            if (!isCamera) {
                items = new CharSequence[3];
                items[0] = context.getString(R.string.picker_photo_take_photo);
                items[1] = context.getString(R.string.picker_photo_chooose_library);
                items[2] = context.getString(R.string.picker_photo_cancel);
            } else {
                items = new CharSequence[1];
                items[0] = context.getString(R.string.picker_photo_take_photo);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.picker_photo_add_photo));
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Choices are matched by their displayed text rather than by index, because
                    // the camera-only list has a different layout from the three-item list.
                    if (items[item].equals(context.getString(R.string.picker_photo_take_photo))) {
                        dispatchTakePicture();
                    } else if (items[item].equals(context.getString(R.string.picker_photo_chooose_library))) {
                        pickFromGallery();
                    } else if (items[item].equals(context.getString(R.string.picker_photo_cancel))) {
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    public CustomSelectImageNo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * The adapter receives the same list instance as imageSelects, so later changes to that list
     * are what the grid displays.
     */
    private void initView() {
        binding = LayoutSelectImageNoBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setSelector(this);
        prefs = SharedPrefs.getInstance();

        if (imageSelects == null) {
            imageSelects = new ArrayList<>();
        }

        adapter = new ImageAdapter(imageSelects);
        adapter.setSelectListener(selectListener);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.recyclerViewImage.setAdapter(adapter);
        binding.recyclerViewImage.setLayoutManager(layoutManager);
        binding.recyclerViewImage.setHasFixedSize(true);
    }

    /**
     * Nothing happens when no activity can handle image capture. Otherwise an empty temp file
     * named from "JPEG_" plus a timestamp is created in the public DCIM folder to receive the
     * photo.
     */
    private void dispatchTakePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            File photoFile = null;
            try {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                photoFile = File.createTempFile("JPEG_" + timeStamp, ".jpg", storageDir);
                imagePath = photoFile.getAbsolutePath();
                // Persisted so that handleImageResult can still find the file if imagePath is null
                // when the result comes back.
                prefs.set("image_file_path", imagePath);
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(context, "com.jalrolix.mbccs.por.provider", photoFile);
                } else {
                    imageUri = Uri.fromFile(photoFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (selectImageCallback != null) {
                selectImageCallback.onResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Sent with code 2. Unlike the camera path, there is no check that an activity can handle it.
     */
    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (selectImageCallback != null) {
            selectImageCallback.onResult(intent, 2);
        }
    }

    /**
     * A new dialog is built on each call and drawingView is replaced, so clearSignature and
     * saveSignature act on the latest dialog's view.
     */
    private void showSignDialog() {
        signDialog = new Dialog(context);
        signDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        signDialog.setContentView(R.layout.layout_sign_main);
        drawingView = signDialog.findViewById(R.id.draw);
        CustomButton clear = signDialog.findViewById(R.id.btnReset);
        CustomButton save = signDialog.findViewById(R.id.btnSave);
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSignature();
            }
        });
        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSignature();
            }
        });
        signDialog.show();
    }

    /**
     * Marks the selected slot as filled, stores the bitmap as Base64 JPEG, keeps any existing
     * name, and redraws only that grid cell.
     */
    private void setImageView(Bitmap bitmap) {
        if (imageSelects != null && bitmap != null) {
            imageSelects.get(selectedIndex).setFlag(true);
            if (isDetect) {
                imageSelects.get(selectedIndex).setContent(ImageUtils.compressImageToBase64(bitmap, Bitmap.CompressFormat.JPEG, quality));
            } else {
                imageSelects.get(selectedIndex).setContent(ImageUtils.compressImageToBase64(bitmap, Bitmap.CompressFormat.JPEG, 75));
            }
            if (imageSelects.get(selectedIndex).getName() == null) {
                imageSelects.get(selectedIndex).setName(imagePath);
            }
            if (adapter != null) {
                adapter.notifyItemChanged(selectedIndex);
            }
        }
    }

    /**
     * Example with a 4000x3000 source and 1080x1080 bounds: height is less than width, so ratio =
     * 1080/3000 = 0.36 and the result is 1440x1080. A 3000x4000 portrait gets 1080/3000 and
     * becomes 1080x1440. The shorter side is fitted to its bound, so the longer side can exceed
     * its own bound.
     */
    public Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        int srcHeight = options.outHeight;
        int srcWidth = options.outWidth;

        // Scale down, keeping the aspect ratio, when the image exceeds the requested size
        int dstHeight = srcHeight;
        int dstWidth = srcWidth;
        if (enableCalculate && (srcHeight > reqHeight || srcWidth > reqWidth)) {
            double ratio;
            if (srcHeight < srcWidth) {
                ratio = (double) reqHeight / srcHeight;
            } else {
                ratio = (double) reqWidth / srcWidth;
            }
            dstWidth = (int) (srcWidth * ratio);
            dstHeight = (int) (srcHeight * ratio);
        }
        // The full-resolution image is decoded before scaling; the bounds pass above only supplies
        // the dimensions. If the file cannot be decoded, bmp is null and createScaledBitmap
        // throws, which handleImageResult catches.
        Bitmap bmp = BitmapFactory.decodeFile(pathName);
        return Bitmap.createScaledBitmap(bmp, dstWidth, dstHeight, true);
    }

    /**
     * With nothing drawn, the dialog just closes and the slot is left unchanged.
     */
    public void saveSignature() {
        if (drawingView.drawn) {
            FileOutputStream fos = null;
            try {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File mypath = File.createTempFile("JPEG_" + timeStamp, ".jpg", storageDir);
                imagePath = mypath.getAbsolutePath();
                fos = new FileOutputStream(mypath);
                Bitmap signature = drawingView.getBitmap();
                // The signature is stretched onto a fixed 320x480 canvas that is first filled with
                // white.
                Bitmap bitmap = Bitmap.createBitmap(320, 480,
                        Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawRect(new Rect(0, 0, 320, 480), paint);
                canvas.drawBitmap(
                        signature,
                        new Rect(0, 0, signature.getWidth(), signature.getHeight()),
                        new Rect(0, 0, 320, 480), null);
                if (bitmap == null) {
                    System.out.println("NULL bitmap save\n");
                }
                // The slot is updated before the file is written, so a failure while writing still
                // leaves the slot filled.
                setImageView(bitmap);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                if (signDialog != null) {
                    signDialog.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (signDialog != null) {
                signDialog.cancel();
            }
        }
    }

    /**
     * A result carrying a data URI (the gallery case) is resolved to a path through the MediaStore
     * DATA column. Otherwise the camera file path is taken from imagePath, or from SharedPrefs
     * when that is null. A null cursor ends the call without changing any slot.
     */
    public void handleImageResult(final Intent data, int requestCode) {
        String imageFilePath = null;
        if (data != null && data.getData() != null) {
            Uri selectedImageURI = data.getData();
            String projection[] = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(selectedImageURI, projection, null, null, null);
            if (cursor == null) {
                return;
            } else {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(projection[0]);
                imageFilePath = cursor.getString(columnIndex);
                cursor.close();
            }
        } else {
            imageFilePath = imagePath;
        }
        if (imageFilePath == null) {
            imageFilePath = prefs.get("image_file_path", "");
        }
        // Stored so that setImageView can use it to name the slot.
        imagePath = imageFilePath;
        Bitmap bitmap = null;
        try {
            // Decode failures are caught, which leaves bitmap null and skips the slot update
            // below.
            bitmap = decodeSampledBitmap(imageFilePath, this.widthImage, this.widthImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ExifInterface ei = null;
        try {
            if (imageFilePath == null) {
                imageFilePath = prefs.get("image_file_path", "");
            }
            ei = new ExifInterface(imageFilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The slot is updated only when the EXIF data could be read and the bitmap decoded. Rotated
        // cases recycle the decoded bitmap, so only the returned copy is used.
        if (ei != null && bitmap != null) {
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    setImageView(rotateBitmap(bitmap, 90));
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    setImageView(rotateBitmap(bitmap, 180));
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    setImageView(rotateBitmap(bitmap, 270));
                    break;
                default:
                    setImageView(bitmap);
            }
            // The stored camera path is cleared only after a successful update, so a failed
            // attempt can still fall back to it.
            prefs.set("image_file_path", "");
        }
    }

    /**
     * Has no effect before any signature dialog has been shown.
     */
    public void clearSignature() {
        if (drawingView != null) {
            drawingView.clear();
        }
    }

    /**
     * Returns the index of the last tapped slot, not the slot itself.
     */
    public int getImageSelect() {
        return selectedIndex;
    }

    public List<ImageSelect> getImageSelects() {
        return imageSelects;
    }

    /**
     * Copies into the existing list instead of replacing it, because the adapter reads that same
     * instance. A null argument is ignored.
     */
    public void setDataImage(List<ImageSelect> imageList) {
        if (imageList != null) {
            this.imageSelects.clear();
            this.imageSelects.addAll(imageList);
            adapter.notifyDataSetChanged();
        }
    }

    public void setEditable(boolean editable) {
        adapter.setEditable(editable);
    }

    public void setEnableCalculate(boolean enable) {
        enableCalculate = enable;
    }

    public void setIsDetect(boolean detect) {
        this.isDetect = detect;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setSelectImageCallback(OnSelectImageCallback selectImageCallback) {
        this.selectImageCallback = selectImageCallback;
    }

    public void setWidthImage(int widthImage) {
        this.widthImage = widthImage;
    }

    /**
     * pickPhotoSource is 1 for camera capture and 2 for gallery. The host is expected to start the
     * intent for a result and forward the outcome to handleImageResult.
     */
    public interface OnSelectImageCallback {
        void onResult(Intent intent, int pickPhotoSource);
    }

    /**
     * Reads the list it is given directly, so additions and removals made by the owning view show
     * up after the matching notify call.
     */
    public static class ImageAdapter extends RecyclerView.Adapter {
        private List<ImageSelect> items;
        private OnImageSelectListener listener;
        private boolean               editable = true;

        ImageAdapter(List<ImageSelect> items) {
            this.items = items;
        }

        public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
            ItemImageSelectBinding binding = ItemImageSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ImageViewHolder(parent.getContext(), binding);
        }

        public void setSelectListener(OnImageSelectListener listener) {
            this.listener = listener;
        }

        public void bindImageViewHolder(ImageViewHolder holder, final int position) {
            holder.bind(items.get(position), position);
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        @Override
        public int getItemCount() {
            // A null list yields an empty grid.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from createImageViewHolder, so the cast always holds.
            bindImageViewHolder((ImageAdapter.ImageViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createImageViewHolder(parent, viewType);
        }

        public interface OnImageSelectListener {
            void onImageSelected(int position);
        }

        /**
         * An inner (non-static) class, so onItemClick can reach the adapter's listener.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ObservableField<String> title;
            ItemImageSelectBinding  binding;
            ImageSelect      item;
            int              position;
            private Context context;

            public ImageViewHolder(Context context, ItemImageSelectBinding binding) {
                super(binding.getRoot());
                this.context = context;
                this.binding = binding;
                title = new ObservableField<>();
            }

            /**
             * Registered as the layout's callback. Clicks are ignored when no listener is set or
             * when the item reports isEdit().
             */
            public void onItemClick() {
                if (listener != null && !item.isEdit()) {
                    listener.onImageSelected(position);
                }
            }

            /**
             * Holders are reused, so item and position are refreshed on every bind, while the
             * callback is set only once.
             */
            public void bind(ImageSelect item, int position) {
                if (binding.getCallback() == null) {
                    binding.setCallback(this);
                }

                this.item = item;
                this.position = position;
                this.title.set(item.getTitle());
                // Glide decodes the Base64 bytes into a bitmap. Null content loads null, which
                // leaves the camera placeholder shown.
                Glide.with(context).load(item.getContent() == null ? null : Base64.decode(item.getContent(), Base64.DEFAULT)).asBitmap().placeholder(R.drawable.ic_camera_placeholder).into(binding.imageView);
            }
        }
    }
}
