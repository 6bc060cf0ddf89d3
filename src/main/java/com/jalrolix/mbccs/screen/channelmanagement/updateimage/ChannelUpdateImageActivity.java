/*
 * Lets the user replace a channel's images. The presenter loads image groups into a RecyclerView.
 * Each row's camera or gallery button records which group and item it targets, asks for
 * permissions, then starts the camera or the picker. The returned picture is resolved to a file
 * path, decoded with down-sampling, turned upright from its EXIF orientation, stored JPEG-encoded
 * into that item, and the update button is shown. Pressing update gets a fresh location, gives it
 * to the presenter and has it validate the images, while the presenter calls back into the show
 * methods to render data, status and dialogs, several of which close the screen.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage;

import android.Manifest;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.utils.CameraUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.ImageUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelConfigItem;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.adapter.ChannelUpdateImageAdapter;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageListModel;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageModel;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.DividerItemDecoration2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChannelUpdateImageActivity extends BaseBindViewActivity<ChannelUpdateImagePresenter>
    implements ChannelUpdateImageContract.View2 {

  @BindView(R.id.btn_update)
  CustomButton btnUpdate;

  @BindView(R.id.error_layout)
  LinearLayout errorLayout;

  @BindView(R.id.main_progress)
  ProgressBar progressBar;

  @BindView(R.id.swipeContainer)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.ll_status)
  LinearLayout llStatus;

  @BindView(R.id.tv_screen_image_status)
  CustomTextView tvStatus;

  /**
   * Image groups handed to the adapter. setupRecyclerView replaces it with a new empty list each
   * time, and showImages refills it and notifies the adapter.
   */
  private List<ChannelImageListModel> images;

  private ChannelUpdateImageAdapter adapter;
  /**
   * Picks the branch in handleImageResult and the target box in scaleBitmap. Modes 1 and 2 read a
   * scanned result from the intent; any other mode decodes the file path directly.
   */
  private int mode = 3;
  /**
   * Group and item indexes of the entry waiting for a picture, set by the row's camera or gallery
   * click and read by setSelectedImage. At -1 the lookup there throws, and the exception is caught
   * and logged.
   */
  private int groupPosition = -1;
  private int itemPosition = -1;
  private Uri photoUri;
  /**
   * Absolute path of the camera temp file, also saved to prefs under image_file_path. After a
   * result it holds whichever path was used.
   */
  private String currentPhotoPath;
  private SharedPrefs prefs;

  /**
   * Fits the bitmap into a 1024x512 box in mode 2 or 512x256 otherwise, keeping the aspect ratio.
   * For landscape, a ratio of 1.6 or more keeps the box width and a smaller one keeps the box
   * height. With the 512x256 box, 4000x2000 (ratio 2) gives 512x256 and 4000x3000 (ratio 1.33)
   * gives 341x256.
   */
  private Bitmap scaleBitmap(Bitmap bitmap) {
    int newWidth = 512;
    int newHeight = 512;
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    float scale;

    if (mode == 2) {
      newWidth = 1024;
      newHeight = 512;
    } else {
      newWidth = 512;
      newHeight = 256;
    }
    Log.v("Pictures", "Width and height are " + width + "--" + height);

    if (width >= height) {
      scale = (width * 1.0f) / (height * 1.0f);
      if (scale >= 1.6f) {
        newHeight = (int) (newWidth / scale);
      } else {
        newWidth = (int) (newHeight * scale);
      }
    } else {
      // portrait: the target box is turned, so width and height trade places
      scale = (height * 1.0f) / (width * 1.0f);
      // Portrait with the 512x256 box: 2000x4000 (ratio 2) gives 256x512, and 3000x4000 (ratio
      // 1.33) gives 256x341.
      if (scale >= 1.6f) {
        newHeight = newWidth;
        newWidth = (int) (newWidth / scale);
      } else {
        newWidth = newHeight;
        newHeight = (int) (newHeight * scale);
      }
    }
    Log.v("Pictures", "after scaling Width and height are " + newWidth + "--" + newHeight);

    return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
  }

  /**
   * Rebuilds the list and adapter from scratch before asking the presenter to reload, so a refresh
   * starts from an empty list. Without a connection it only shows a dialog.
   */
  private void fetchImages() {
    if (!isNetworkConnected()) {
      showMessage(getString(R.string.no_internet));
    } else {
      setupRecyclerView();
      mPresenter.checkChannelLocation(false);
    }
  }

  /**
   * Encodes the picture as JPEG at quality 90 into the entry chosen by groupPosition and
   * itemPosition, records its file path, redraws that row and shows the update button. A null list
   * or bitmap does nothing, and a bad index is logged rather than thrown.
   */
  private void setSelectedImage(Bitmap bitmap) {
    if (images == null || bitmap == null) {
      return;
    }
    try {
      List<ChannelImageModel> list = images.get(groupPosition).getImages();
      list.get(itemPosition).setContentImage(ImageUtils.encodeBitmap(bitmap, Bitmap.CompressFormat.JPEG, 90));
      list.get(itemPosition).setFileName(currentPhotoPath);
      // Rows are groups, so the whole group row is refreshed, not just the single item.
      adapter.notifyItemChanged(groupPosition);
      btnUpdate.setVisibility(View.VISIBLE);
    } catch (Exception e) {
      Log.e("ChannelUpdateImageActivity: ", e.getMessage());
    }
  }

  /**
   * Unlike fetchImages, this keeps the current adapter and list. initData uses it for the first
   * load.
   */
  private void reloadData() {
    if (!isNetworkConnected()) {
      showMessage(getString(R.string.no_internet));
    } else {
      mPresenter.checkChannelLocation(false);
    }
  }

  private void setupSwipeRefresh() {
    swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    // The spinner is cleared as soon as fetchImages returns.
    swipeRefreshLayout.setOnRefreshListener(() -> {
      swipeRefreshLayout.setRefreshing(true);
      fetchImages();
      swipeRefreshLayout.setRefreshing(false);
    });
  }

  private void hideStatusViews() {
    errorLayout.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
  }

  private void setupRecyclerView() {
    images = new ArrayList<>();
    adapter = new ChannelUpdateImageAdapter(this, images);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    // This runs again on every refresh. Adding the divider only while no adapter is attached keeps
    // dividers from stacking.
    if (recyclerView.getAdapter() == null) {
      recyclerView.addItemDecoration(new DividerItemDecoration2(this));
    }
    recyclerView.setItemAnimator(new DefaultItemAnimator());

    recyclerView.setAdapter(adapter);
    adapter.setListener(new ChannelUpdateImageAdapter.ItemActionListener() {
      @Override
      public void onCameraClick(ChannelImageListModel item, ChannelImageModel entry, int idInGroup, int idGroup) {
        // The target entry is saved before the permission prompt because the picture arrives
        // later, in onActivityResult, and setSelectedImage uses these indexes.
        groupPosition = idGroup;
        itemPosition = idInGroup;
        // The camera writes into a public DCIM file, so storage permissions are requested along
        // with the camera one.
        PermissionHelper.requestPermissions(ChannelUpdateImageActivity.this, new PermissionCallback() {
          @Override
          public void permissionGranted(String[] permissions) {
            launchCamera();
          }

          @Override
          public void permissionDenied(String[] permissions) {
            showToast(getString(R.string.dialog_input_request_camera_capture));
          }
        }, new String[] {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        });
      }

      @Override
      public void onGalleryClick(ChannelImageListModel group, ChannelImageModel entry, int idInGroup,
          int idGroup) {
        groupPosition = idGroup;
        itemPosition = idInGroup;
        PermissionHelper.requestPermissions(ChannelUpdateImageActivity.this, new PermissionCallback() {
          @Override
          public void permissionGranted(String[] permissions) {
            pickFromGallery();
          }

          @Override
          public void permissionDenied(String[] permissions) {
            showToast(getString(R.string.dialog_input_request_storage));
          }
        }, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE });
      }
    });
  }

  /**
   * Starts the camera with request code 1000, writing a full-size picture into a new temp file in
   * public DCIM. The default camera package is pinned when CameraUtils finds one. If no app
   * handles the intent, nothing happens. If the file cannot be created, a warning toast is shown
   * and the camera is not started.
   */
  private void launchCamera() {
    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    String defaultCameraPackage = CameraUtils.getDefaultCameraPackage(this);

    if (defaultCameraPackage != null) {
      cameraIntent.setPackage(defaultCameraPackage);
    }

    if (cameraIntent.resolveActivity(getPackageManager()) != null) {
      try {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File photoFile = File.createTempFile("JPEG_" + timeStamp, ".jpg", storageDir);
        currentPhotoPath = photoFile.getAbsolutePath();
        try {
          // The path is saved to prefs so handleImageResult can still find the file if
          // currentPhotoPath is empty when the result comes back.
          prefs.set("image_file_path", currentPhotoPath);
        } catch (Exception e) {
          Log.e("ChannelUpdateImageActivity: ", e.getMessage());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          photoUri = FileProvider.getUriForFile(this, "com.jalrolix.mbccs.por.provider", photoFile);
        } else {
          photoUri = Uri.fromFile(photoFile);
        }
        // The camera app needs write access to the output URI. Between Jelly Bean and KitKat the
        // URI is also placed in ClipData so the grant flag applies to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          cameraIntent.setClipData(ClipData.newUri(getContentResolver(), "A photo", photoUri));
          cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
      } catch (IOException e) {
        Log.e("ChannelUpdateImageActivity: ", e.getMessage());
        showToast(getString(R.string.txt_warning_camera_default));
        return;
      }
      try {
        // Any launch failure shows the same warning toast.
        startActivityForResult(cameraIntent, 1000);
      } catch (Exception e) {
        showToast(getString(R.string.txt_warning_camera_default));
      }
    }
  }

  /**
   * Opens the system image picker over external media. The choice comes back with request code
   * 1001.
   */
  private void pickFromGallery() {
    Intent intentPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(intentPick, 1001);
  }

  /**
   * Returns the largest power of two that keeps both halved sides at or above the request. For
   * 4000x3000 and 200x200 the halves are 2000x1500. Dividing by 1, 2 and 4 stays at or above 200,
   * so the value doubles to 8, where 1500/8 = 187 ends the loop and the decode is 500x375. Images
   * already within the request get 1.
   */
  public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    if (height > reqHeight || width > reqWidth) {
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;
      while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;
      }
    }
    Log.d("ChannelUpdateImageActivity: ", "IN_SAME_SIZE = " + inSampleSize);
    return inSampleSize;
  }

  /**
   * Decodes in two passes: the first reads only the dimensions into options, and the second
   * decodes pixels at the computed sample size, so a large photo is never loaded at full size.
   */
  public Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);

    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(path, options);
  }

  @Override
  public void showEmpty() {
    finish();
  }

  /**
   * source is 1 for the camera and 2 for the gallery, as passed by onActivityResult. The path
   * comes from the MediaStore DATA column when the intent carries a URI, otherwise from
   * currentPhotoPath.
   */
  public void handleImageResult(Intent data, int source) {
    ExifInterface exif = null;
    Bitmap bitmap = null;
    String imagePath = null;

    Log.d("test", "Get Intent after create: " + data);
    if (data != null) {
      Log.d("test", "data: " + data.getData());
    }

    if (data != null && data.getData() != null) {
      String[] filePathColumn = { MediaStore.Images.Media.DATA };
      Uri selectedImage = data.getData();

      // A null cursor ends handling without changing the selected entry.
      Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
      if (cursor == null) {
        return;
      }
      try {
        if (cursor.moveToFirst()) {
          int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
          // getColumnIndex returns -1 when the column is absent, and the path then stays null.
          if (columnIndex >= 0) {
            imagePath = cursor.getString(columnIndex);
          }
        }
      } finally {
        cursor.close();
      }
    } else {
      imagePath = currentPhotoPath;
    }
    // For the camera, the path saved in prefs before launch is the fallback when neither the
    // intent nor the field gave one.
    if (imagePath == null && 1 == source) {
      imagePath = prefs.get("image_file_path", "");
    }

    // Modes 1 and 2 take the scanned result URI from the intent extras and delete that content
    // after loading it. They then scale it and pass it through JPEG at quality 90, and any failure
    // leaves bitmap null. Other modes decode the file sampled toward 200x200.
    switch (mode) {
      case 1:
      case 2:
        try {
          Uri scannedResult = data.getExtras().getParcelable("scannedResult");
          Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), scannedResult);
          getContentResolver().delete(scannedResult, null, null);
          Bitmap scaledBitmap = scaleBitmap(originalBitmap);
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
          byte[] byteArray = stream.toByteArray();
          bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
          // Only the scaled copy is recycled. The bitmap used later is the one decoded from the
          // JPEG bytes.
          scaledBitmap.recycle();
        } catch (Exception e) {
          Log.e("ChannelUpdateImageActivity: ", e.getMessage());
        }

        break;

      default:
        bitmap = decodeSampledBitmap(imagePath, 200, 200);
        break;
    }

    //fix rotation
    try {
      // An empty path makes the ExifInterface constructor throw FileNotFoundException, which
      // leaves exif null.
      if (imagePath == null) {
        imagePath = prefs.get("image_file_path", "");
      }
      currentPhotoPath = imagePath;
      exif = new ExifInterface(imagePath);
    } catch (IOException e) {
      Log.e("ChannelUpdateImageActivity: ", e.getMessage());
    }
    // Without EXIF data the picture is stored as decoded and the method returns here. The temp
    // file is not deleted and the saved path is not cleared.
    if (exif == null) {
      setSelectedImage(bitmap);
      return;
    } else {
      // A missing tag reads as ORIENTATION_UNDEFINED, which means no rotation.
      int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
      // The bitmap is turned by the EXIF angle. Normal, mirrored and undefined orientations store
      // it unchanged.
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          setSelectedImage(ImageUtils.rotateBitmap(bitmap, 90.0F));
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          setSelectedImage(ImageUtils.rotateBitmap(bitmap, 180.0F));
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          setSelectedImage(ImageUtils.rotateBitmap(bitmap, 270.0F));
          break;
        default:
          setSelectedImage(bitmap);
      }
      // Only camera temp files are deleted, and only after the picture has been encoded into the
      // model. Gallery files are kept.
      if (1 == source && imagePath.length() > 0) {
        File f = new File(imagePath);
        f.delete();
      }
      try {
        // Clearing the saved path keeps a later result from reusing this file.
        prefs.set("image_file_path", "");
      } catch (Exception e) {
        Log.e("ChannelUpdateImageActivity: ", e.getMessage());
      }
    }
  }

  @Override
  public void showChannelStatus(ChannelConfigItem item) {
    if (item == null) {
      btnUpdate.setVisibility(View.VISIBLE);
      llStatus.setVisibility(View.GONE);
    } else {
      try {
        if (String.valueOf(3).equalsIgnoreCase(item.getStatus())) {
          btnUpdate.setVisibility(View.VISIBLE);
        } else {
          btnUpdate.setVisibility(View.GONE);
        }

        if (String.valueOf(1).equalsIgnoreCase(item.getStatus())) {
          if (channelModel != null) {
            mPresenter.saveNotImageChannel(channelModel.getChannelId());
          }
        }
      } catch (Exception e) {
        Log.e("ChannelUpdateImageActivity: ", e.getMessage());
      }

      try {
        adapter.setDisplayMode(Integer.parseInt(item.getStatus()));
      } catch (Exception e) {
        Log.e("ChannelUpdateImageActivity: ", e.getMessage());
      }

      llStatus.setVisibility(View.VISIBLE);
      tvStatus.setText(item.getStatusName());
    }
  }

  @Override
  public void showMessage(String message) {
    DialogUtils.showDialog(ChannelUpdateImageActivity.this, null, message, null);
  }

  @Override
  public void showImages(List<ChannelImageListModel> list) {
    if (images != null) {
      images.clear();
    } else {
      images = new ArrayList<>();
    }

    if (list == null || list.size() <= 0) {
      finish();
      return;
    } else {
      images.addAll(list);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * The success dialog cannot be cancelled, and confirming it closes the screen.
   */
  @Override
  public void showUpdateSuccess(String message) {
    DialogUtils.showDialogWithCancelable(ChannelUpdateImageActivity.this, null, message, false,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        });
  }

  /**
   * Errors use the same non-cancellable dialog that closes the screen.
   */
  @Override
  public void showErrorMessage(String message) {
    DialogUtils.showDialogWithCancelable(ChannelUpdateImageActivity.this, null, message, false,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        });
  }

  @Override
  public void showRequiredImageError(String index) {
    DialogUtils.showDialog(ChannelUpdateImageActivity.this, null,
        String.format(getString(R.string.txt_warning_select_image_index), index), null);
  }

  /**
   * Confirming the location warning closes the screen.
   */
  @Override
  public void showLocationWarning(String message) {
    DialogUtils.showDialogWithCallback(ChannelUpdateImageActivity.this, null, message,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        }, false);
  }

  @Override
  protected int getIdLayout() {
    return R.layout.activity_channel_update_image;
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  protected void initData() {
    mPresenter = new ChannelUpdateImagePresenter(this, this);
    setToolbarTitle(getString(R.string.txt_update_image));
    hideStatusViews();
    if (channelModel == null) {
      finish();
    } else {
      prefs = SharedPrefs.getInstance();
      setupSwipeRefresh();
      setupRecyclerView();
      mPresenter.setLocation(DistributionChannelMngRepository.getInstance().getLocation());
      reloadData();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1000 && resultCode == RESULT_OK) {
      handleImageResult(data, 1);
    }
    if (requestCode == 1001 && resultCode == RESULT_OK) {
      handleImageResult(data, 2);
    }
  }

  @Override
  public void showLoading() {
    showLoadingDialog(true);
  }

  @Override
  public void onNewLocationAvailable(Location location) {
    super.onNewLocationAvailable(location);
    mPresenter.setLocation(location);
  }

  @OnClick({ R.id.btn_update }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_update:
        // Submitting waits for a fresh location fix. The first fix is stored and passed to the
        // presenter, the images are validated, and then updates stop. Errors and permission
        // prompts go to the base activity's handlers.
        assistant.requestLocation(this, new LocationAssistant.LocationCallback() {
          @Override
          public void onNewLocationAvailable(Location location) {
            Log.d("ChannelUpdateImageActivity: ", "onNewLocationAvailable location = " + location.toString());
            setmCurrentLocation(location);
            mPresenter.setLocation(location);
            mPresenter.validateRequiredImages(images);
            assistant.stop();
          }

          @Override
          public void onError(LocationAssistant.LocationError error, String message) {
            ChannelUpdateImageActivity.super.onErrorGoogleAPI(error, message);
          }

          @Override
          public void onNeedLocationPermission() {
            ChannelUpdateImageActivity.super.onNeedLocationPermission();
          }

          @Override
          public void onExplainLocationPermission() {
            ChannelUpdateImageActivity.super.onExplainLocationPermission();
          }

          @Override
          public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView,
              DialogInterface.OnClickListener fromDialog) {
            ChannelUpdateImageActivity.super.onLocationPermissionPermanentlyDeclined(fromView, fromDialog);
          }

          @Override
          public void onNeedLocationSettingsChange() {
            ChannelUpdateImageActivity.super.onNeedLocationSettingsChange();
          }

          @Override
          public void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

          }

          @Override
          public void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
            ChannelUpdateImageActivity.super.onMockLocationsDetectedChild(fromView, fromDialog);
          }

          @Override
          public void hideLoadingRequestLocation(boolean locationFound) {
            ChannelUpdateImageActivity.super.hideLoadingRequestLocation(locationFound);
          }
        });
        break;
    }
  }
}
