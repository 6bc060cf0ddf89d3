/*
 * Declares the contract for the product list screen. The view opens product details, shows
 * messages and launches one key/value picker per filter: manufacturer, feature, camera, screen
 * size, price range and model.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import android.os.Bundle;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class ListProductsContract {

	interface ListProductsView extends LoadingView<ListProductsPresenter> {

		/**
		 * The bundle is passed unchanged as the extras of the detail screen.
		 */
		void openProductDetail(Bundle data);

		void showMessage(String message);

		void openManufacturerPicker(List<KeyValue> manufacturers);

		void openFeaturePicker(List<KeyValue> features);

		void openCameraPicker(List<KeyValue> cameraValues);

		void openScreenSizePicker(List<KeyValue> screenSizes);

		void openPriceRangePicker(List<KeyValue> priceValues);

		void openModelPicker(List<KeyValue> models);
	}

	interface ListProductsPresenter extends Subscribable {

	}
}
