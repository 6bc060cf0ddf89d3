/*
 * Shows one tab of return-money tickets and opens the detail screen for a tapped ticket.
 * newInstance stores the ticket list as JSON, together with the tab type, in the arguments, and
 * onCreate reads them back. onViewCreated builds the row adapter and the divider and publishes
 * both through observable fields. The bound layout reads them, because the fragment is its own
 * binding view model. Row taps come back through onItemClick.
 */
package com.jalrolix.mbccs.screen.approvereturnmoney.list;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.databinding.FragmentApproveReturnBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyAdapter;
import com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyFragment;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderList;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.DividerItemDecoration2;

import java.util.List;

public class ReturnMoneyListFragment extends BaseFragment implements OrderList.OnItemClickListener {

    private FragmentApproveReturnBinding binding;
    /**
     * Set in onViewCreated; the layout picks up the adapter and the decoration through data
     * binding.
     */
    public ObservableField<ReturnMoneyAdapter> adapter;
    public ObservableField<RecyclerView.ItemDecoration> itemDecoration;
    private List<ItemReturnMoney> items;
    /**
     * The tab's status code as passed by the pager adapter: "1" pending, "2" approved, "3"
     * rejected.
     */
    private String formType;

    public static ReturnMoneyListFragment newInstance(List<ItemReturnMoney> items,
                                                      String type) {
        Bundle bundle = new Bundle();
        // The list goes in as JSON so the fragment can be rebuilt from its arguments when the
        // system recreates it; the fragment then works on its own parsed copy.
        bundle.putString("item_list", JsonUtils.toJson(items));
        bundle.putString("form_type",type);
        ReturnMoneyListFragment fragment = new ReturnMoneyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void onItemClick(int position,String type) {

        try{
            // The position indexes this fragment's parsed list, which matches the rows because the
            // adapter was built from the same list.
            ItemReturnMoney item = items.get(position);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Adding the transaction to the back stack makes Back return from the detail to this
            // list.
            fragmentTransaction.addToBackStack(null);
            ApproveReturnMoneyFragment fragment = ApproveReturnMoneyFragment.newInstance(item,formType);
            // The check depends on the tapped ticket's status, not on the tab: any non-pending
            // ticket gets setEditable(true), and pending ones keep the detail's default.
            if(!type.equals("1")){
                fragment.setEditable(true);
            }
            // Replaces the frame_sell_orders container, so the hosting activity's layout must
            // contain that view.
            fragmentTransaction.replace(R.id.frame_sell_orders, fragment).commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            // If parsing or reading the arguments throws, the error is logged and the fields set
            // after that point stay null.
            items = JsonUtils.fromJsonArray(getArguments().getString("item_list"),
                    ItemReturnMoney[].class);
            formType = getArguments().getString("form_type");
            adapter = new ObservableField<>();
            itemDecoration = new ObservableField<>();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentApproveReturnBinding.inflate(inflater, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets this fragment's own list, so a tap position maps straight back into it
        // in onItemClick.
        ReturnMoneyAdapter listAdapter = new ReturnMoneyAdapter(getActivity(), this.items);
        listAdapter.setOnItemClickListener(this);
        adapter.set(listAdapter);
        itemDecoration.set(new DividerItemDecoration2(getActivity(), R.drawable.divider));
    }
}
