/*
 * Keeps the VAS list for the registration screen. setVasList stores two separate clones of each
 * service: allVas keeps the loaded registration flags, and displayedVas feeds the adapter.
 * filterVas narrows the displayed entries by service code, and a click on an entry opens its
 * detail. submitSelection compares the adapter's entries with allVas to build the lists passed to
 * the view for confirmation.
 */
package com.jalrolix.mbccs.screen.sellvas.search;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jalrolix.mbccs.data.model.Vas;
import com.jalrolix.mbccs.data.source.ApDomainRepository;
import com.jalrolix.mbccs.data.source.SellVasRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sellvas.adapter.VasAdapter;
import com.jalrolix.mbccs.util.SerialUtils;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class VasListPresenter implements RegisterVasContract.RegisterVasContractPresenter {
    public ObservableField<String> query;
    public ObservableField<String> listLabel;
    public ObservableField<VasAdapter> adapterObservable;
    private VasAdapter adapter;
    /**
     * Holds the loaded state and is never handed to the adapter, so isRegistered reads the flags
     * as they were when setVasList ran.
     */
    private List<Vas> allVas;
    /**
     * The adapter is built on this list, and the same list object is passed to it again on each
     * refresh.
     */
    private List<Vas> displayedVas;
    private List<Vas> vasToRegister;
    private List<Vas> vasToDeregister;
    /**
     * ISDN received in setVasList and passed on to showConfirm.
     */
    private String isdn;

    private Context context;
    private ApDomainRepository apDomainRepository;
    private SellVasRepository sellVasRepository;
    private CompositeSubscription disposables;
    private RegisterVasContract.RegisterVasContractView view;

    public VasListPresenter(Context context, RegisterVasContract.RegisterVasContractView view) {
        this.context = context;
        this.view = view;

        initFields();
        setupAdapter();
    }

    private void setupAdapter() {
        try {
            // Every collection and observable is created here, before any other method can use
            // them.
            disposables = new CompositeSubscription();
            apDomainRepository = ApDomainRepository.getInstance();
            sellVasRepository = SellVasRepository.getInstance();
            query = new ObservableField<>();
            adapterObservable = new ObservableField<>();
            listLabel = new ObservableField<>();
            allVas = new ArrayList<>();
            displayedVas = new ArrayList<>();
            vasToDeregister = new ArrayList<>();
            vasToRegister = new ArrayList<>();
            adapter = new VasAdapter(context, displayedVas);
            adapter.notifyDataSetChanged();
            adapter.setOnVasClickListener(new VasAdapter.OnVasClickListener() {
                @Override
                public void onVasClick(View v, Vas item) {
                    // Null items are ignored, and exceptions from the view are caught and printed.
                    if (item != null) {
                        try {
                            view.showVasDetail(item);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            adapterObservable.set(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFields() {
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    public void filterVas() {
        try {
            // A null or empty query gives an empty keyword, which every code contains, so all
            // entries are shown. Matching is case-insensitive and looks at the code only.
            String keyword = query.get() != null ? query.get().trim().toLowerCase() : "";

            displayedVas.clear();
            for (Vas item : allVas) {
                if (item.getCode().toLowerCase().contains(keyword)) {
                    // Entries are rebuilt as fresh clones of allVas, so changes made to the
                    // previously displayed entries are not carried over.
                    displayedVas.add(item.clone());
                }
            }

            adapter.setVasList(displayedVas);
            adapter.notifyDataSetChanged();
            adapterObservable.set(adapter);

            // The label is the list title followed by the formatted count of displayed entries in
            // parentheses.
            listLabel.set(context.getString(R.string.sell_vas_label_vas_list) + " (" + SerialUtils.formatNumber((double) displayedVas.size()) + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVasList(List<Vas> vasList, String isdn) {
        try {
            this.isdn = isdn;

            // A null list empties both lists but leaves the adapter and the label as they were.
            if (vasList == null) {
                allVas.clear();
                displayedVas.clear();
            } else {
                // A non-null list is appended without clearing first, so repeated calls add to the
                // existing entries. Each item is cloned twice, so the two lists never share
                // objects.
                for (Vas item : vasList) {
                    allVas.add(item.clone());
                    displayedVas.add(item.clone());
                }

                adapter.setVasList(displayedVas);
                adapter.notifyDataSetChanged();
                adapterObservable.set(adapter);

                listLabel.set(context.getString(R.string.sell_vas_label_vas_list) + " (" + SerialUtils.formatNumber((double) displayedVas.size()) + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitSelection() {
        try {
            vasToDeregister.clear();
            vasToRegister.clear();

            // Compare the edited adapter entries with the registration state originally loaded
            for(Vas item : adapter.getVasList()) {
                if (item.isRegistered() && !isRegistered(item.getCode())) {
                    vasToDeregister.add(item);
                } else if (!item.isRegistered() && isRegistered(item.getCode())) {
                    vasToRegister.add(item);
                }
            }

            // Entries whose flag still equals the loaded one land in neither list. If both lists
            // are empty, the view shows an error instead of the confirmation.
            if (vasToDeregister.size() == 0 && vasToRegister.size() == 0) {
                view.showError(context.getString(R.string.sell_vas_msg_service_empty));
            } else {
                view.showConfirm(vasToDeregister, vasToRegister, isdn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the first allVas entry with the given code and returns its loaded flag; an unknown
     * code counts as not registered.
     */
    private boolean isRegistered(String vas) throws Exception {
        if (allVas != null) {
            for (Vas item : allVas) {
                if (item.getCode().equals(vas)) {
                    return item.isRegistered();
                }
            }
        }
        return false;
    }
}
