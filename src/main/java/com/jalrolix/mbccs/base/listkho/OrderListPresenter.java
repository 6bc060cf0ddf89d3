/*
 * Holds the order list and its filter state: the rows, the two option lists with their selected
 * indexes, and the observable texts the layout binds to. Its context and view must be a
 * BaseListOrderActivity, because the constructor and updateDateLabel cast to it for the toolbar
 * title and the date pickers. The screen feeds options through setFirstOptions and
 * setSecondOptions, which pick default selections from the order code and the user's function
 * codes. Rows arrive through setStockTransList, which adjusts some statuses before notifying the
 * adapter, and updateDateLabel joins the dates and the chosen options into the summary text.
 */
package com.jalrolix.mbccs.base.listkho;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.base.contract.BaseListPresenter;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.screen.nhapkhocapduoi.adapter.StockTransAdapter;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter
        extends BaseListPresenter<StockTrans, OrderListContract.OrderListView>
        implements OrderListContract.OrderListListener {

    public StockTransAdapter transAdapter;
    public ObservableField<String> dateRangeText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> orderTypeText = new ObservableField<>();
    public ObservableField<String> firstSpinnerText = new ObservableField<>();
    public ObservableField<String> secondSpinnerText = new ObservableField<>();
    // What the layout shows: the filter summary (also as the date line) and the form's first and
    // second choices
    public ObservableField<String> filter = dateRangeText;
    public ObservableField<String> date = dateRangeText;
    public ObservableField<String> title = firstSpinnerText;
    public ObservableField<String> hint = secondSpinnerText;
    private UserRepository userRepository;
    /**
     * Read once in the constructor; setSecondOptions checks it for NHAKH, LPNHA and LLNHA.
     */
    private List<String> functionCodes;
    protected List<String> firstOptions = new ArrayList<>();
    protected List<String> secondOptions = new ArrayList<>();

    /**
     * Positions in firstOptions and secondOptions; updateDateLabel reads the entry at each, so
     * both must stay inside their lists.
     */
    protected int firstSelectedIndex = 0;
    protected int secondSelectedIndex = 0;

    public OrderListPresenter(Context context, OrderListContract.OrderListView view) {
        super(context, view);
        try {

            userRepository = UserRepository.getInstance();
            // Casts the context, so the presenter works only with a BaseListOrderActivity; an
            // exception in any step is printed and the rest of the constructor is skipped.
            orderTypeText.set(((BaseListOrderActivity) this.context).getToolbarTitle());

            functionCodes = userRepository.getFunctionsCodes();
            // Runs before any options are set, so the first label holds only the two dates.
            updateDateLabel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<String> getFirstOptions() {
        return firstOptions;

    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // setStockTransList notifies transAdapter, so it relies on this method having run first.
        transAdapter = new StockTransAdapter(context, items);
        transAdapter.setOnTransClickListener(new StockTransAdapter.OnTransClickListener() {
            @Override
            public void onTransClick(StockTrans trans) {
                openStockTrans(trans);
            }
        });

        return transAdapter;
    }

    @Override
    public void onItemCountChanged(int count) {
        super.onItemCountChanged(count);
    }

    public void openStockTrans(StockTrans trans) {
        view.openStockTrans(trans);
    }

    public void openCreateScreen() {
        view.openCreateScreen();
    }

    public void setFirstOptions(List<String> entries) {
        // Rebuilds the list with the "all" entry at index 0 followed by the non-null entries, so
        // an input of [A, null, B] becomes [all, A, B].
        firstOptions = new ArrayList<>();
        firstOptions.add(0, context.getString(R.string.all_));
        for (String s : entries) {
           if(s!=null) {
               firstOptions.add(s);
           }
        }

        // The size is at least 1 here because of the "all" entry. The branch checked against
        // NHAPCT, TRACT, NVTRA and NVNHA preselects index 1, the first real entry, which needs at
        // least one non-null input; the other branch clears the text and selects "all".
        if (firstOptions.size() > 0) {
            if (view.getOrderCode() == "NHAPCT" ||
                    view.getOrderCode() == "TRACT" ||
                    view.getOrderCode() == "NVTRA" || view.getOrderCode() == "NVNHA") {
                firstSpinnerText.set(firstOptions.get(1));
                firstSelectedIndex = 1;
            }else{
                this.firstSpinnerText.set(null);
                firstSelectedIndex = 0;
            }
        }
    }

    @Override
    public String getTitle() {
        return view.getOrderTypeCode();
    }

    @Override
    public void loadData() {
        view.onBackPressed();
    }

    public void reloadData() {

    }


    @Override
    public void onEmptyChanged(boolean empty) {
        // The load runs only when the range validates, and isDateRangeValid shows its own messages
        // when it does not; the empty flag is passed on as the refreshing argument.
        if (view.isDateRangeValid()) {

            view.setRefreshing(empty);
        }

    }

    public List<String> getSecondOptions() {
        return secondOptions;
    }

    // The default status selection depends on the user's function codes and the order type
    public void setSecondOptions(List<String> entries) {
        try {
            // Unlike setFirstOptions, the same list is refilled in place and gets no "all" entry.
            secondOptions.clear();

            secondOptions.addAll(entries);
            // Function codes are checked in the order NHAKH, LPNHA, LLNHA, so the first one the
            // user holds decides. The NHAKH branch can select index 2 and the LLNHA branch for
            // NHAPCD index 5, which need at least 3 and 6 entries; a shorter list throws, the
            // catch only prints it, and the earlier text and index stay.
            if (secondOptions.size() > 0) {
                if (functionCodes.contains("NHAKH")) {
                    if (view.getOrderCode() == "NHAPCT") {
                        this.secondSpinnerText.set(secondOptions.get(1));
                        secondSelectedIndex = 1;
                    } else if (view.getOrderCode() == "NVNHA" ||
                            view.getOrderCode() == "NVTRA") {
                        this.secondSpinnerText.set(secondOptions.get(0));
                        secondSelectedIndex = 0;
                    } else if (view.getOrderCode() == "NHAPCD" || view.getOrderCode() == "XUATCD"
                            || view.getOrderCode() == "XUATNV" || view.getOrderCode() == "NHAPN") {
                        this.secondSpinnerText.set(secondOptions.get(2));
                        secondSelectedIndex = 2;
                    } else {
                        this.secondSpinnerText.set(secondOptions.get(0));
                        secondSelectedIndex = 0;
                    }


                } else if (functionCodes.contains("LPNHA")) {
                    if (view.getOrderCode() == "NHAPCT" ||
                            view.getOrderCode() == "NVNHA" ||
                            view.getOrderCode() == "NHAPN" ||
                            view.getOrderCode() == "NVTRA" ||
                            view.getOrderCode() == "NHAPCD") {

                        this.secondSpinnerText.set(secondOptions.get(0));
                        secondSelectedIndex = 0;
                    } else {
                        this.secondSpinnerText.set(secondOptions.get(1));
                        secondSelectedIndex = 1;
                    }

                } else if (functionCodes.contains("LLNHA")) {
                    if (view.getOrderCode() == "XUATNV" ||
                            view.getOrderCode() == "XUATCD" ||
                            view.getOrderCode() == "NHAPCT" ||
                            view.getOrderCode() == "NVNHA" ||
                            view.getOrderCode() == "NVTRA" ||
                            view.getOrderCode() == "NHAPN") {
                        this.secondSpinnerText.set(secondOptions.get(0));
                        secondSelectedIndex = 0;
                    } else if (view.getOrderCode() == "NHAPCD") {
                        this.secondSpinnerText.set(secondOptions.get(5));
                        secondSelectedIndex = 5;
                    } else {
                        this.secondSpinnerText.set(secondOptions.get(0));
                        secondSelectedIndex = 0;
                    }


                } else {

                    this.secondSpinnerText.set(secondOptions.get(0));
                    secondSelectedIndex = 0;

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setStockTransList(List<StockTrans> transes) {
        try {
            // Receiving order types show status 6 as 5, NVTRA shows status 5 as 6
            for (StockTrans item : transes) {
                // The statuses are changed on the given StockTrans objects themselves, so the
                // caller's list sees the changes too.
                if (view.getOrderCode() == "NHAPCD" || view.getOrderCode() == "NHAPCT" || view.getOrderCode() == "NVNHA" || view.getOrderCode() == "NHAPN") {
                    if (item.getStockTransStatus() == 6)
                        item.setStockTransStatus(5L);
                } else {
                    if (view.getOrderCode() == "NVTRA") {
                        if (item.getStockTransStatus() == 5)
                            item.setStockTransStatus(6L);
                    }
                }
            }
            // items is cleared and refilled rather than reassigned before transAdapter is told to
            // redraw.
            items.clear();
            items.addAll(transes);

            transAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showFirstSelection() {
        // The first picker's search text is prefilled with the toolbar title.
        view.showFirstSpinner(getFirstOptions(), orderTypeText.get());
    }

    public void showSecondSelection() {
        // The second picker's search text is always prefilled with the same fixed string resource.
        view.showSecondSpinner(getSecondOptions(), context.getString(R.string.activity_list_order_warehouse_trang_thai_lenh));
    }


    public boolean canSubmit() {
        return view.isSubmitEnabled();
    }

    /** The create button shows when the user may create. */
    public boolean canCreate() {
        return canSubmit();
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return createItemDecoration();
    }

    public void updateDateLabel() {
        // Starts with the from date, the separator and the to date. With from D1, to D2, first
        // choice "all" and second choice S, the label becomes D1, D2, all and S, each joined by
        // common_label_dot.
        String dateText = SerialUtils.formatDate(((BaseListOrderActivity) view).getFromDatePicker().getDateInMilis()) + context.getString(R.string.common_label_dot) + SerialUtils.formatDate(((BaseListOrderActivity) view).getToDatePicker().getDateInMilis());

        if (getFirstOptions().size() > 0) {
            // Once setFirstOptions has run, this list holds at least the "all" entry, so the first
            // choice is always appended.
            dateText += context.getString(R.string.common_label_dot) + getFirstOptions().get(firstSelectedIndex);
        }

        if (getSecondOptions().size() > 0) {
            dateText += context.getString(R.string.common_label_dot) + getSecondOptions().get(secondSelectedIndex);
        }

        dateRangeText.set(dateText);
    }

}
