package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A block of consecutive serials of one model: first and last serial and how many it holds.
 */
public class SerialBO implements Serializable {
    @Expose
    @SerializedName("fromSerial")
    private String fromSerial;
    @Expose
    @SerializedName("toSerial")
    private String toSerial;
    @Expose
    @SerializedName("quantity")
    private Long quantity;

    /**
     * Sorted serial numbers grouped into blocks of consecutive numbers (same length, each one more
     * than the one before).
     */
    public static List<SerialBO> toBlocks(List<String> serials) {
        List<SerialBO> blocks = new ArrayList<>();
        if (serials == null) {
            return blocks;
        }
        List<String> sorted = new ArrayList<>(serials);
        Collections.sort(sorted);
        SerialBO block = null;
        for (String serial : sorted) {
            if (block != null && isNext(block.toSerial, serial)) {
                block.toSerial = serial;
                block.quantity++;
            } else {
                block = new SerialBO();
                block.fromSerial = serial;
                block.toSerial = serial;
                block.quantity = 1L;
                blocks.add(block);
            }
        }
        return blocks;
    }

    /** The quantity as display text. */
    public String getQuantityString() {
        return String.valueOf(quantity == null ? 0 : quantity);
    }

    /**
     * Every serial of the block, from the first to the last, with the block's width (zeros kept).
     * A serial that is not a number gives only the two ends.
     */
    public List<String> toSerialList() {
        List<String> list = new ArrayList<>();
        try {
            BigInteger from = new BigInteger(fromSerial);
            BigInteger to = new BigInteger(toSerial);
            for (BigInteger i = from; i.compareTo(to) <= 0; i = i.add(BigInteger.ONE)) {
                String serial = i.toString();
                while (serial.length() < fromSerial.length()) {
                    serial = "0" + serial;
                }
                list.add(serial);
            }
        } catch (NumberFormatException | NullPointerException e) {
            list.clear();
            if (fromSerial != null) {
                list.add(fromSerial);
            }
            if (toSerial != null && !toSerial.equals(fromSerial)) {
                list.add(toSerial);
            }
        }
        return list;
    }

    /** How many serials the blocks hold. */
    public static long count(List<SerialBO> blocks) {
        long count = 0;
        if (blocks != null) {
            for (SerialBO block : blocks) {
                count += block.quantity == null ? 0 : block.quantity;
            }
        }
        return count;
    }

    private static boolean isNext(String previous, String serial) {
        try {
            return previous.length() == serial.length()
                    && new BigInteger(previous).add(BigInteger.ONE).equals(new BigInteger(serial));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public String getFromSerial() {
        return fromSerial;
    }

    public void setFromSerial(String fromSerial) {
        this.fromSerial = fromSerial;
        recount();
    }

    public String getToSerial() {
        return toSerial;
    }

    public void setToSerial(String toSerial) {
        this.toSerial = toSerial;
        recount();
    }

    /**
     * A block given by its two ends (the serial picker's range) holds the serials between them:
     * none when the ends are reversed or not numbers.
     */
    private void recount() {
        if (fromSerial != null && toSerial != null) {
            try {
                quantity = Math.max(0, new BigInteger(toSerial).subtract(new BigInteger(fromSerial)).longValue() + 1);
            } catch (NumberFormatException e) {
                quantity = 0L;
            }
        }
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }
}
