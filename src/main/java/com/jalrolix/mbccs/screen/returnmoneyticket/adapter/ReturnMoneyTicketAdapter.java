/*
 * RecyclerView adapter for return-money items. Each row binds one item and reports row clicks and
 * checkbox changes to a single OnItemActionListener. The presenters pass their item list at
 * construction and fill the rows through setItems.
 */
package com.jalrolix.mbccs.screen.returnmoneyticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.jalrolix.mbccs.databinding.ItemReturnMoneyBinding;
import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.widget.recycler.BaseRecyclerAdapter;
import com.jalrolix.mbccs.widget.recycler.BaseViewHolder;

import java.util.List;

public class ReturnMoneyTicketAdapter
		extends BaseRecyclerAdapter {
	private List<ItemReturnMoney> items;
	private OnItemActionListener listener;

	class ItemViewHolder extends BaseViewHolder<ItemReturnMoneyBinding, ItemReturnMoney> {
		public ItemViewHolder(ItemReturnMoneyBinding binding) {
			super(binding);
		}

		@Override
		public void bind(final ItemReturnMoney item) {
			super.bind(item);
			binding.setItem(item);
			// The listener is set again on each bind, so a recycled row reports for the item it
			// now shows. While no listener is set, changes are ignored.
			binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (listener == null) {
						return;
					}
					if (isChecked) {
						listener.onChecked(item);
					}
					else {
						listener.onUnchecked(item);
					}
				}
			});
			binding.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						// Passes the holder's current adapter position along with the item
						// captured at bind time.
						listener.onItemClick(getAdapterPosition(), item);
					}
				}
			});
		}
	}

	/**
	 * Row callbacks. Checking and unchecking carry only the item, and a click also carries its
	 * position.
	 */
	public interface OnItemActionListener {
		void onItemClick(int position, ItemReturnMoney item);

		void onChecked(ItemReturnMoney item);

		void onUnchecked(ItemReturnMoney item);
	}

	public ReturnMoneyTicketAdapter(Context context, List items) {
		super(context);
		this.items = items;
	}

	protected ItemViewHolder createViewHolder(ViewGroup parent) {
		// Inflates without attaching to parent, because the RecyclerView adds the row view itself.
		return new ItemViewHolder(ItemReturnMoneyBinding.inflate(LayoutInflater.from(context), parent, false));
	}

	public void setOnItemActionListener(OnItemActionListener listener) {
		this.listener = listener;
	}

	@Override
	protected BaseViewHolder onCreateViewHolder(ViewGroup parent) {
		return createViewHolder(parent);
	}

}
