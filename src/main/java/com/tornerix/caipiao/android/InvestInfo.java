/*
 * Represents one bet selection for a play type, as one list of chosen numbers for each place in
 * type.places. Identity comes from a sequential id, not from the chosen numbers.
 * getBetCodeByString renders the selection as text: for each place, its codes sorted, formatted
 * with format00 and weiShu, and joined by commas, followed by that place's separator, or by
 * separatorForNoneNumber when the place is empty.
 */
package com.tornerix.caipiao.android;

import com.tornerix.caipiao.android.utils.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvestInfo implements Serializable {

    private static final long serialVersionUID = -4854987956740871037L;

    /**
     * Counter shared by every instance: each constructor takes the current value and then
     * increments it, so ids are unique only within one process run.
     */
    public static long idForInvestInfo = 0;

    public static final String INVEST_INFO = "InvestInfo";

    private long id;

    public GameInvestType type;

    public List<List<Integer>> betCodes;

    public int betCount;

    public long betMoney;

    /**
     * Creates one empty list per place, so betCodes.get(i) always lines up with
     * type.places.get(i).
     */
    public InvestInfo(GameInvestType type) {
        this.type = type;
        this.id = idForInvestInfo++;
        this.betCodes = new ArrayList<List<Integer>>();
        for (int i = 0; i < type.places.size(); i++) {
            this.betCodes.add(new ArrayList<Integer>());
        }
    }

    public String getBetCodeByString() {
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < this.type.places.size(); i++) {
            GameInvestTypePlace place = this.type.places.get(i);
            // The cast holds only because the constructor stores ArrayList instances; putting any
            // other List type into betCodes would make it fail.
            ArrayList<Integer> codes = (ArrayList<Integer>) this.betCodes
                    .get(i);
            Object[] arrCodes = codes.toArray();
            // Only the copied array is sorted, so the stored list keeps its insertion order. For
            // example, stored codes [7, 3] are rendered with 3 first.
            Arrays.sort(arrCodes);
            StringBuffer tmp = new StringBuffer();
            for (Object j : arrCodes) {
                tmp.append(",").append(
                        NumberUtils.getInit().format00((Integer) j,
                                this.type.weiShu));
            }
            if (tmp.length() > 0) {
                // substring(1) drops the leading comma added before the first code.
                ret.append(tmp.substring(1)).append(place.separator);
            } else {
                ret.append(place.separatorForNoneNumber);
            }
        }
        return ret.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Two selections with identical numbers are still unequal unless they share an id;
        // hashCode below folds the 64-bit id to stay consistent with this.
        return (o instanceof InvestInfo && ((InvestInfo) o).getId() == this.id);
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public long getId() {
        return id;
    }

    /**
     * Total count of chosen numbers across all places, not a bet count.
     */
    public int seletedCount() {
        int ret = 0;
        for (List<Integer> i : betCodes)
            ret += i.size();
        return ret;
    }
    
}
