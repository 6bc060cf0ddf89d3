/*
 * RecyclerView adapter listing stock models, each row showing the model's name, id and serial,
 * with a row tap reported to an IndexSelectListener as that row's position. On each bind the
 * holder creates a serial field whose get and set read and write the stock model's own serial, so
 * the model is the one store of the value shown.
 */
package com.jalrolix.mbccs.screen.connector.adapter;

import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.StockModel;
import com.jalrolix.mbccs.databinding.ItemSelectInformationStockBinding;
import com.jalrolix.mbccs.screen.connector.callback.IndexSelectListener;
import com.jalrolix.mbccs.util.StringUtils;

import java.util.List;

public class StockSerialAdapter extends RecyclerView.Adapter {

    //data
    private List<StockModel> stockModels;
    private ItemSelectInformationStockBinding itemBinding;

    private IndexSelectListener itemListener;


    public StockSerialAdapter(List<StockModel> stockModels) {
        this.stockModels = stockModels ;
    }

    public StockSerialViewHolder createStockViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext()) ;
        itemBinding = ItemSelectInformationStockBinding.inflate(layoutInflater, parent, false);
        return new StockSerialViewHolder(itemBinding);
    }

    public void bindStockViewHolder(StockSerialViewHolder serialViewHolder, int position) {
        serialViewHolder.bind(stockModels.get(position), position);
    }

    public void setItemListener(IndexSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return stockModels == null ? 0 : stockModels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns StockSerialViewHolder.
        bindStockViewHolder((StockSerialViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStockViewHolder(parent, viewType);
    }

    public class StockSerialViewHolder extends RecyclerView.ViewHolder{

        public ObservableField<String> stockModelName;
        public ObservableField<String> stockModelId;
        public ObservableField<String> serialNumber;
        public StockModel stockModel;
        ItemSelectInformationStockBinding binding;
        int position;

        public StockSerialViewHolder(ItemSelectInformationStockBinding columnContractBinding) {
            super(columnContractBinding.getRoot());
            binding = columnContractBinding;
            stockModelName = new ObservableField<>();
            stockModelId = new ObservableField<>();
            serialNumber = new ObservableField<>();
        }

        /**
         * Passes the position saved by the latest bind to the listener, if one is set.
         */
        public void notifyItemClicked() {
            if(itemListener != null){
                itemListener.onIndexSelected(position);
            }
        }

        public void bind(final StockModel stockModel, int position) {

            // Holders are recycled, so the holder is set as view model only on the first bind.
            if (binding.getViewModel() == null) {
                binding.setViewModel(this);
            }
            this.stockModel = stockModel;
            this.position = position;

            // Field backed directly by the stock model's serial
            serialNumber = new ObservableField() {

                @Override
                public void set(Object value) {
                    setSerialValue((String) value);
                }

                public void setSerialValue(final String value) {
                    super.set(value);
                    // Blank input and the literal text "null" both clear the serial to an empty
                    // string; the literal arises from the set call at the end of bind, where
                    // String.valueOf turns a null serial into "null".
                    if (StringUtils.isBlank(value) || value.equals("null")){
                        stockModel.setSerial("");
                    }
                    else
                        try{
                            stockModel.setSerial(value);
                        }catch (Exception e){
                            e.printStackTrace();
                            // If storing the full value throws, the value minus its last character
                            // is stored instead; a one-character value becomes empty.
                            stockModel.setSerial(value.substring(0,value.length()-1));
                        }

                }


                @Override
                public Object get() {
                    return getSerialValue();
                }

                public String getSerialValue() {
                    // Blank serials read as an empty string, so the row never shows null.
                    if (StringUtils.isBlank(stockModel.getSerial())) {
                        return "";
                    }
                    return stockModel.getSerial();
                }

            };

            stockModelName.set(stockModel.getStockModelName());
            stockModelId.set(String.valueOf(stockModel.getStockModelId()));
            // Pushes the model's current serial back through the field; a null serial becomes
            // "null" here and is then stored as "" by the check in setSerialValue.
            serialNumber.set(String.valueOf(stockModel.getSerial()));
        }

    }

}
