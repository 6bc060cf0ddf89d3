/*
 * Shows a dialog for entering a serial, with data binding using this object as the view model.
 * Back presses and outside touches do not close it. submit validates the serial, reports it to an
 * InputSerialListener and closes only on valid input. cancelInput, reached from the toolbar icon,
 * reports cancellation and closes. openScanner starts a barcode scanner activity after the camera
 * permission check. The observable fields exist only after onCreate runs initViews.
 */
package com.jalrolix.mbccs.screen.changesim.dialogs;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.jalrolix.mbccs.databinding.DialogInputSerialBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.ScanbarCodeActivity;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.widget.ToolBarView;

public class InputSerialDialog extends Dialog implements ToolBarView.OnClickIconListener {

	private DialogInputSerialBinding binding;
	private InputSerialListener listener;

	private ToolBarView toolBar;

	/**
	 * State read by the layout: serial holds the typed text, and serialError holds the message
	 * shown when validation fails.
	 */
	public ObservableField<String> serial;
	public ObservableField<String> serialError;

	private Context context;

	private void initViews() {

		serial = new ObservableField<>();
		serialError = new ObservableField<>();

		toolBar.setTitle(getContext().getString(R.string.common_label_select_serials));
	}

	/**
	 * The context must be an AppCompatActivity, because the scan result and the permission answer
	 * go back to it; any other context fails the cast.
	 */
	public void openScanner() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
					== PackageManager.PERMISSION_GRANTED) {
				Intent intent = new Intent(context, ScanbarCodeActivity.class);
				((AppCompatActivity) context).startActivityForResult(intent, 125);
			} else {
				// When a rationale is due, only a toast appears and no permission request is made
				// on this call.
				if (ActivityCompat.shouldShowRequestPermissionRationale(
						(AppCompatActivity) context, Manifest.permission.CAMERA)) {
					Toast.makeText(context,
							context.getString(R.string.dialog_input_serial_msg_req_permission),
							Toast.LENGTH_SHORT).show();
				} else {
					ActivityCompat.requestPermissions((AppCompatActivity) context,
							new String[] { Manifest.permission.CAMERA }, 126);
				}
			}
		} else {

			// Below API 23, camera permission comes with installation, so no runtime check is
			// needed.
			Intent intent = new Intent(context, ScanbarCodeActivity.class);
			((AppCompatActivity) context).startActivityForResult(intent, 125);
		}
	}

	@Override public void onClickIcon(int position) {
		cancelInput();
	}

	public void submit() {
		try {
			boolean valid = true;
			if (TextUtils.isEmpty(serial.get())) {
				valid = false;
				serialError.set(context.getString(R.string.input_empty));
			} else if (!TextUtils.isEmpty(serial.get()) && !InputValidator.isValidSerial(serial.get())) {
				valid = false;
				serialError.set(context.getString(R.string.common_msg_error_invalid_field,
						context.getString(R.string.change_sim_label_new_serial_2)));
			}

			// On failure the dialog stays open with serialError set, so the user can correct the
			// input.
			if (valid) {
				if (listener != null) {
					listener.onSerialEntered(serial.get());
				}
				dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void cancelInput() {

		if (listener != null) {
			listener.onSerialCancelled();
		}

		dismiss();

	}

	/**
	 * Returns a separate listener that cancels for any icon position, just like onClickIcon on the
	 * dialog itself.
	 */
	public ToolBarView.OnClickIconListener createIconListener() {
		return new ToolBarView.OnClickIconListener() {
			@Override public void onClickIcon(int position) {
				InputSerialDialog.this.cancelInput();
			}
		};
	}

	protected InputSerialDialog(Context context) {
		super(context);
		this.context = context;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_input_serial, null, true);
			setContentView(binding.getRoot());
			binding.setViewModel(this);
			setCancelable(false);
			setCanceledOnTouchOutside(false);

			toolBar = binding.toolBar;

			initViews();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override protected void onStop() {
		super.onStop();
	}

	public interface InputSerialListener {
		void onSerialEntered(String serial);
		void onSerialCancelled();
	}
}
