/*
 * Drives a two-column comparison table of product specs. The constructor builds a fixed list of
 * rows: one header row, seven spec rows and one colors row. It also creates two autocomplete
 * search adapters, one per column. When the user picks a product in either adapter, its listener
 * asks the repository for the full product info. On success it rewrites only that column's cells
 * and redraws the table adapter. The fragment's showLoading and hideLoading bracket every request,
 * and unSubscribe cancels whatever requests are still pending.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.data.model.CompareProducts;
import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.data.source.SearchProductRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetProductInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetProductInfoResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.searchproducts.adapter.CompareAdapter;
import com.jalrolix.mbccs.screen.searchproducts.adapter.SearchProductAutoCompleteAdapter;
import com.jalrolix.mbccs.util.DialogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CompareProductsPresenterImpl implements CompareProductsContract.ComparePresenter {

	private Context context;

	private CompareProductsContract.CompareProductsView view;

	private SearchProductRepository productRepository;

	/**
	 * Collects every product-info subscription, so unSubscribe can cancel them all together.
	 */
	private CompositeSubscription compositeDisposable;

	/**
	 * Owns the row list that updateProduct1Column and updateProduct2Column read, change and set
	 * back.
	 */
	private CompareAdapter compareAdapter;

	/**
	 * searchAdapter1 only fills the first column (product1/value1) and searchAdapter2 only the
	 * second, so picking a product on one side never touches the other.
	 */
	private SearchProductAutoCompleteAdapter searchAdapter1;

	private SearchProductAutoCompleteAdapter searchAdapter2;

	/**
	 * These public observable fields, with the two search-adapter getters, are what the bound
	 * layout can read through the view model.
	 */
	public ObservableField<CompareAdapter> adapter;

	public ObservableField<String> product1Name;

	public ObservableField<String> product2Name;

	/**
	 * Row order is fixed: header (feature null, type 1), then CPU, RAM, camera, screen, battery,
	 * manufacturer, features (type 0), then colors (type 2).
	 */
	private List<CompareProducts> compareItems;

	private DecimalFormat decimalFormat = new DecimalFormat("###");

	/**
	 * Finds the header row as the first row whose feature is null and stores the whole product
	 * there. Later null-feature rows are ignored, and a null list is returned unchanged.
	 */
	private List<CompareProducts> assignProduct1(List<CompareProducts> compareProductsList, SearchProduct product) {
		if (compareProductsList != null) {
			for (CompareProducts compareProd : compareProductsList) {
				if (compareProd.getFeature() == null) {
					compareProd.setProduct1(product);
					break;
				}
			}
		}
		return compareProductsList;
	}

	/**
	 * Matches the label with equals and updates only the first matching row. A null label or list
	 * skips the search and returns the list as given.
	 */
	private List<CompareProducts> assignProduct1ByFeature(List<CompareProducts> compareProductsList,
			String feature,
			SearchProduct product) {
		if (compareProductsList != null && feature != null) {
			for (CompareProducts compareProd : compareProductsList) {
				if (feature.equals(compareProd.getFeature())) {
					compareProd.setProduct1(product);
					break;
				}
			}
		}
		return compareProductsList;
	}

	/**
	 * Sets the text cell for the first row whose label matches. A null value clears the cell.
	 */
	private List<CompareProducts> assignValue1ByFeature(List<CompareProducts> compareProductsList,
			String feature,
			String value) {
		if (compareProductsList != null && feature != null) {
			for (CompareProducts compareProd : compareProductsList) {
				if (feature.equals(compareProd.getFeature())) {
					compareProd.setValue1(value);
					break;
				}
			}
		}
		return compareProductsList;
	}

	/**
	 * Example: for a product with cpu "X" and ram "4GB", the header row's product1 becomes the
	 * product, the CPU row's value1 "X", the RAM row's value1 "4GB", and the colors row gets the
	 * whole product. If any step throws, rows already changed stay changed but
	 * notifyDataSetChanged is skipped.
	 */
	private void updateProduct1Column(SearchProduct product) {
		try {
			if (compareAdapter != null && compareAdapter.getCompareList() != null) {
				// Each helper changes rows in place and returns the same list, which is why the
				// result is chained into the next call.
				List<CompareProducts> compareList = assignProduct1(compareAdapter.getCompareList(), product);
				compareList = assignValue1ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_cpu),
						product.getCpu());
				compareList = assignValue1ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_ram),
						product.getRam());
				compareList = assignValue1ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_camera),
						product.getCamera());
				compareList = assignValue1ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_screen),
						product.getScreen());
				compareList = assignValue1ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_battery),
						product.getBattery());
				compareList = assignValue1ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_manufacturer),
						product.getManufacturerName());
				compareList = assignValue1ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_features),
						product.getFeatures());
				// The colors row stores the whole product rather than a string, unlike the seven
				// spec rows above.
				compareList = assignProduct1ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_colors),
						product);
				// Setting the list back and notifying makes the adapter redraw every row with the
				// new first-column values.
				compareAdapter.setCompareList(compareList);
				compareAdapter.notifyDataSetChanged();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Mirrors assignProduct1 but writes product2, the second column of the header row.
	 */
	private List<CompareProducts> assignProduct2(List<CompareProducts> compareProductsList, SearchProduct product) {
		if (compareProductsList != null) {
			for (CompareProducts compareProd : compareProductsList) {
				if (compareProd.getFeature() == null) {
					compareProd.setProduct2(product);
					break;
				}
			}
		}
		return compareProductsList;
	}

	private List<CompareProducts> assignProduct2ByFeature(List<CompareProducts> compareProductsList,
			String feature,
			SearchProduct product) {
		if (compareProductsList != null && feature != null) {
			for (CompareProducts compareProd : compareProductsList) {
				if (feature.equals(compareProd.getFeature())) {
					compareProd.setProduct2(product);
					break;
				}
			}
		}
		return compareProductsList;
	}

	private List<CompareProducts> assignValue2ByFeature(List<CompareProducts> compareProductsList,
			String feature,
			String value) {
		if (compareProductsList != null && feature != null) {
			for (CompareProducts compareProd : compareProductsList) {
				if (feature.equals(compareProd.getFeature())) {
					compareProd.setValue2(value);
					break;
				}
			}
		}
		return compareProductsList;
	}

	/**
	 * Same steps and label order as updateProduct1Column, but writes product2 and value2 so the
	 * first column stays as it was.
	 */
	private void updateProduct2Column(SearchProduct product) {
		try {
			if (compareAdapter != null && compareAdapter.getCompareList() != null) {
				List<CompareProducts> compareList = assignProduct2(compareAdapter.getCompareList(), product);
				compareList = assignValue2ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_cpu),
						product.getCpu());
				compareList = assignValue2ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_ram),
						product.getRam());
				compareList = assignValue2ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_camera),
						product.getCamera());
				compareList = assignValue2ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_screen),
						product.getScreen());
				compareList = assignValue2ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_battery),
						product.getBattery());
				compareList = assignValue2ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_manufacturer),
						product.getManufacturerName());
				compareList = assignValue2ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_features),
						product.getFeatures());
				compareList = assignProduct2ByFeature(compareList,
						context.getString(R.string.search_products_detail_label_colors),
						product);
				compareAdapter.setCompareList(compareList);
				compareAdapter.notifyDataSetChanged();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * setUpListeners attaches to the adapters that initData creates, so initData must run first.
	 * If initData fails, the listener setup throws and only prints the error.
	 */
	public CompareProductsPresenterImpl(Context context, CompareProductsContract.CompareProductsView view) {
		this.context = context;
		this.view = view;
		initData();
		setUpListeners();
	}

	private void initData() {
		try {
			productRepository = SearchProductRepository.getInstance();
			compositeDisposable = new CompositeSubscription();

			// Each column starts with a placeholder product (price 0, id -1, no name) so the
			// header row has something to show before any selection.
			SearchProduct placeholderProduct1 = new SearchProduct();
			placeholderProduct1.setPrice(Double.valueOf(0));
			placeholderProduct1.setProductId(Long.valueOf(-1));
			placeholderProduct1.setName(null);

			SearchProduct placeholderProduct2 = new SearchProduct();
			placeholderProduct2.setPrice(Double.valueOf(0));
			placeholderProduct2.setProductId(Long.valueOf(-1));
			placeholderProduct2.setName(null);

			compareItems = new ArrayList<CompareProducts>();
			// Products
			CompareProducts compareProd = new CompareProducts();
			compareProd.setFeature(null);
			compareProd.setProduct1(placeholderProduct1);
			compareProd.setProduct2(placeholderProduct2);
			compareProd.setType(1);
			compareItems.add(compareProd);
			// CPU
			compareProd = new CompareProducts();
			// Labels come from string resources. The update methods look rows up with these same
			// resource strings, so a label must be used identically in both places or its cell
			// never fills.
			compareProd.setFeature(context.getString(R.string.search_products_detail_label_cpu));
			compareProd.setValue1(null);
			compareProd.setValue2(null);
			compareProd.setType(0);
			compareItems.add(compareProd);
			// RAM
			compareProd = new CompareProducts();
			compareProd.setFeature(context.getString(R.string.search_products_detail_label_ram));
			compareProd.setValue1(null);
			compareProd.setValue2(null);
			compareProd.setType(0);
			compareItems.add(compareProd);
			// Camera
			compareProd = new CompareProducts();
			compareProd.setFeature(context.getString(R.string.search_products_detail_label_camera));
			compareProd.setValue1(null);
			compareProd.setValue2(null);
			compareProd.setType(0);
			compareItems.add(compareProd);
			// Screen
			compareProd = new CompareProducts();
			compareProd.setFeature(context.getString(R.string.search_products_detail_label_screen));
			compareProd.setValue1(null);
			compareProd.setValue2(null);
			compareProd.setType(0);
			compareItems.add(compareProd);
			// Battery
			compareProd = new CompareProducts();
			compareProd.setFeature(context.getString(R.string.search_products_detail_label_battery));
			compareProd.setValue1(null);
			compareProd.setValue2(null);
			compareProd.setType(0);
			compareItems.add(compareProd);
			// Manufacturer
			compareProd = new CompareProducts();
			compareProd.setFeature(context.getString(R.string.search_products_detail_label_manufacturer));
			compareProd.setValue1(null);
			compareProd.setValue2(null);
			compareProd.setType(0);
			compareItems.add(compareProd);
			// Features
			compareProd = new CompareProducts();
			compareProd.setFeature(context.getString(R.string.search_products_detail_label_features));
			compareProd.setValue1(null);
			compareProd.setValue2(null);
			compareProd.setType(0);
			compareItems.add(compareProd);
			// Colors
			compareProd = new CompareProducts();
			compareProd.setFeature(context.getString(R.string.search_products_detail_label_colors));
			// The colors row gets no value cells; it is filled with a whole product instead.
			compareProd.setType(2);
			compareItems.add(compareProd);

			compareAdapter = new CompareAdapter(context, compareItems);
			adapter = new ObservableField<CompareAdapter>(compareAdapter);
			product1Name = new ObservableField<String>();
			product2Name = new ObservableField<String>();
			searchAdapter1 = new SearchProductAutoCompleteAdapter(context, null);
			searchAdapter2 = new SearchProductAutoCompleteAdapter(context, null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Both listeners follow the same path: show the name, show loading, request product info by
	 * id, fill one column on success, show the error message on failure, and hide loading when the
	 * request finishes.
	 */
	private void setUpListeners() {
		try {
			searchAdapter1.setOnProductSelectedListener(new SearchProductAutoCompleteAdapter.OnProductSelectedListener() {
				@Override
				public void onProductSelected(SearchProduct product) {
					// The picked name is shown at once, before the detail request returns.
					product1Name.set(product.getName());
					// Load product details
					view.showLoading();
					DataRequest<GetProductInfoRequest> dataRequest = new DataRequest<GetProductInfoRequest>();
					dataRequest.setWsCode("WS_getProductInfo");
					GetProductInfoRequest request = new GetProductInfoRequest();
					// Only the selected product's id is sent; all other column data comes back in
					// the response.
					request.setProductId(product.getProductId());

					dataRequest.setWsRequest(request);
					Subscription subscription = productRepository.getProductInfo(dataRequest)
							.subscribe(new ActivityResultSubscriber<GetProductInfoResponse>() {
								@Override public void onSuccess(GetProductInfoResponse data) {
									try {
										// Only the response's product is used to fill the first
										// column.
										updateProduct1Column(data.getProduct());
									} catch (Exception ex) {
										ex.printStackTrace();
									}
								}

								@Override
								public void onError(BaseException e) {
									// The exception's message is shown in a dialog and the column
									// keeps its previous contents.
									DialogUtils.showDialog(context, null, e.getMessage(), null);
								}

								@Override
								public void onRequestFinish() {
									// hideLoading runs from onRequestFinish rather than from
									// onSuccess, so the dialog also closes after a failed request.
									super.onRequestFinish();
									view.hideLoading();
								}
							});
					// Registering the subscription lets unSubscribe cancel it if the screen goes
					// away mid-request.
					compositeDisposable.add(subscription);
				}
			});
			searchAdapter2.setOnProductSelectedListener(new SearchProductAutoCompleteAdapter.OnProductSelectedListener() {
				@Override
				public void onProductSelected(SearchProduct product) {
					// Same flow as the first listener, but the result goes to product2Name and
					// updateProduct2Column.
					product2Name.set(product.getName());
					// Load product details
					view.showLoading();
					DataRequest<GetProductInfoRequest> dataRequest = new DataRequest<GetProductInfoRequest>();
					dataRequest.setWsCode("WS_getProductInfo");
					GetProductInfoRequest request = new GetProductInfoRequest();
					request.setProductId(product.getProductId());
					dataRequest.setWsRequest(request);
					Subscription subscription = productRepository.getProductInfo(dataRequest)
							.subscribe(new ActivityResultSubscriber<GetProductInfoResponse>() {
								@Override public void onSuccess(GetProductInfoResponse data) {
									try {
										updateProduct2Column(data.getProduct());
									} catch (Exception ex) {
										ex.printStackTrace();
									}
								}

								@Override
								public void onError(BaseException e) {
									DialogUtils.showDialog(context, null, e.getMessage(), null);
								}

								@Override
								public void onRequestFinish() {
									super.onRequestFinish();
									view.hideLoading();
								}
							});
					compositeDisposable.add(subscription);
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public SearchProductAutoCompleteAdapter getSearchAdapter1() {
		return searchAdapter1;
	}

	public SearchProductAutoCompleteAdapter getSearchAdapter2() {
		return searchAdapter2;
	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unSubscribe() {
		// clear unsubscribes every pending request, so no callback updates the table or view
		// afterwards, and the composite can still take new subscriptions.
		compositeDisposable.clear();
	}
}
