/*
 * Maps a fixed set of eleven KPI code strings to localized display names and drawable icons,
 * builds the default list of selectable criteria, and maps alarm levels to colours. getCriterias,
 * convertKpiCodeToName, nameCriteria and imageCriteria each switch on the same private constants,
 * so adding a KPI means extending every one of those switches. Names are looked up through the
 * application context at call time, so they follow the current locale. updateNameCriteria works on
 * a caller's list in place, taking each item's selection state from the repository and its name
 * from nameCriteria.
 */
package com.jalrolix.mbccs.screen.gbocreport.controlreport.data;

import android.content.Context;

import com.jalrolix.mbccs.MBCCSApplication;
import com.jalrolix.mbccs.data.source.GbocReportRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;

import java.util.ArrayList;
import java.util.List;

public class ReportControlConstant {

    /**
     * Switches compare these values verbatim and case-sensitively against a model's kpiCode, so
     * the string value, not the constant name, is what has to match the incoming code.
     */
    private static final String REVENUE_MOBILE_SALE = "REV_MB_SALE";
    private static final String REVENUE_CDBR_SERVICE = "REV_FIX_BB";
    private static final String NEW_ACTIVE_SUB = "NEW_ACTIVCE_SUB";
    private static final String NEW_ACTIVE_CHARGE = "NEW_ACTIVE_CHARGE";
    private static final String C_SHOWROOM = "C_SHOWROOM";
    private static final String C_MOBILE_SHOP = "C_MOBILE_SHOP";
    private static final String C_POS = "C_POS";
    private static final String C_NEW_POS = "C_NEW_POS";
    private static final String KIT_SOLD = "KIT_SOLD";
    private static final String HANDSET_SOLD = "HANDSET_SOLD";
    private static final String CARD_ANYPAY_AIR_REV = "CARD_ANYPAY_AIR_REV";

    /**
     * Public, static and mutable, shared by every caller; it starts empty and no method of this
     * class reads or writes it.
     */
    public static List<CriteriaModel> mOriginalCriterias = new ArrayList<>();

    /**
     * Only alarm levels 0 to 3 have colours. Any other level returns 0, which as an ARGB colour
     * int is fully transparent.
     */
    public static int colorCriteria(Context context, int alarmLevelId) {
        int result = 0;
        // The parameter is a primitive int, so a caller passing CriteriaModel.getAlarmLevelId()
        // must rule out null first, since unboxing a null Integer throws.
        switch (alarmLevelId) {
            case 0:
                result = context.getResources().getColor(R.color.black);
                break;
            case 1:
                result = context.getResources().getColor(R.color.red);
                break;
            case 2:
                result = context.getResources().getColor(R.color.green);
                break;
            case 3:
                result = context.getResources().getColor(R.color.yellow);
                break;
        }
        return result;
    }

    /**
     * Gives the localized name for a known code and returns any other code unchanged, e.g.
     * "KIT_SOLD" becomes the kit_sold string while "ABC" stays "ABC"; a null code becomes "".
     */
    public static String convertKpiCodeToName(String strKpiCode){
        if (strKpiCode == null){
            strKpiCode = "";
        }else {
            // A switch on a String calls hashCode and equals on it and throws on null, which is
            // why null is handled in the branch above.
            switch (strKpiCode){
                case REVENUE_MOBILE_SALE:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.revenue_mobile_sale);
                    break;
                case REVENUE_CDBR_SERVICE:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.revenue_cdbr_service);
                    break;
                case NEW_ACTIVE_SUB:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.new_active_sub);
                    break;
                case NEW_ACTIVE_CHARGE:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.new_active_charge);
                    break;
                case C_SHOWROOM:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.c_showroom);
                    break;
                case C_MOBILE_SHOP:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.c_mobile_shop);
                    break;
                case C_POS:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.c_pos);
                    break;
                case C_NEW_POS:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.c_new_pos);
                    break;
                case KIT_SOLD:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.kit_sold);
                    break;
                case HANDSET_SOLD:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.handset_sold);
                    break;
                case CARD_ANYPAY_AIR_REV:
                    strKpiCode = MBCCSApplication.getAppContext().getString(R.string.card_anypay_air_rev);
                    break;
            }
        }
        return strKpiCode;
    }

    /**
     * Builds a new list on every call, always in the same order as the constants, so callers may
     * reorder or mutate it freely; each item starts selected because the two-argument
     * CriteriaModel constructor sets the flag to true.
     */
    public static List<CriteriaModel> getCriterias() {
        Context context = MBCCSApplication.getAppContext();
        List<CriteriaModel> result = new ArrayList<>();
        result.add(new CriteriaModel(context.getString(R.string.revenue_mobile_sale), REVENUE_MOBILE_SALE));
        result.add(new CriteriaModel(context.getString(R.string.revenue_cdbr_service), REVENUE_CDBR_SERVICE));
        result.add(new CriteriaModel(context.getString(R.string.new_active_sub), NEW_ACTIVE_SUB));
        result.add(new CriteriaModel(context.getString(R.string.new_active_charge), NEW_ACTIVE_CHARGE));
        result.add(new CriteriaModel(context.getString(R.string.c_showroom), C_SHOWROOM));
        result.add(new CriteriaModel(context.getString(R.string.c_mobile_shop), C_MOBILE_SHOP));
        result.add(new CriteriaModel(context.getString(R.string.c_pos), C_POS));
        result.add(new CriteriaModel(context.getString(R.string.c_new_pos), C_NEW_POS));
        result.add(new CriteriaModel(context.getString(R.string.kit_sold), KIT_SOLD));
        result.add(new CriteriaModel(context.getString(R.string.handset_sold), HANDSET_SOLD));
        result.add(new CriteriaModel(context.getString(R.string.card_anypay_air_rev), CARD_ANYPAY_AIR_REV));
        return result;
    }

    public static int imageCriteria(CriteriaModel criteria) {
        int resultId;
        // getCode returns kpiCode, so a null criteria or a null code throws here; there is no null
        // guard as in the name methods.
        switch (criteria.getCode()) {
            case REVENUE_MOBILE_SALE:
                resultId = R.drawable.ic_revenue_of_mobile_sale;
                break;
            case REVENUE_CDBR_SERVICE:
                resultId = R.drawable.ic_revenue_broadband;
                break;
            case NEW_ACTIVE_SUB:
                resultId = R.drawable.ic_new_active_subcriber;
                break;
            case NEW_ACTIVE_CHARGE:
                resultId = R.drawable.ic_new_active_recharge;
                break;
            case C_SHOWROOM:
                resultId = R.drawable.ic_kpi_showroom;
                break;
            case C_MOBILE_SHOP:
                resultId = R.drawable.ic_kpi_mobile_shop;
                break;
            case C_POS:
                resultId = R.drawable.ic_kpi_point_of_sasle;
                break;
            case C_NEW_POS:
                resultId = R.drawable.ic_kpi_new_pos;
                break;
            // CARD_ANYPAY_AIR_REV reuses the mobile-sale icon, and any code not listed here falls
            // to the default icon rather than failing.
            case KIT_SOLD:
                resultId = R.drawable.ic_number_of_kit_sold;
                break;
            case HANDSET_SOLD:
                resultId = R.drawable.ic_number_of_handset;
                break;
            case CARD_ANYPAY_AIR_REV:
                resultId = R.drawable.ic_revenue_of_mobile_sale;
                break;
            default:
                resultId = R.drawable.ic_criteria_default;
                break;
        }
        return resultId;
    }


    /**
     * A null model gives "", but a non-null model must have a non-null kpiCode, because the switch
     * below throws on null. Unknown codes are returned as the name itself, so the caller still has
     * a label to show.
     */
    public static String nameCriteria(CriteriaModel criteria) {
        String result;
        if (criteria == null) {
            result = "";
        } else {
            switch (criteria.getKpiCode()) {
                case REVENUE_MOBILE_SALE:
                    result = MBCCSApplication.getAppContext().getString(R.string.revenue_mobile_sale);
                    break;
                case REVENUE_CDBR_SERVICE:
                    result = MBCCSApplication.getAppContext().getString(R.string.revenue_cdbr_service);
                    break;
                case NEW_ACTIVE_SUB:
                    result = MBCCSApplication.getAppContext().getString(R.string.new_active_sub);
                    break;
                case NEW_ACTIVE_CHARGE:
                    result = MBCCSApplication.getAppContext().getString(R.string.new_active_charge);
                    break;
                case C_SHOWROOM:
                    result = MBCCSApplication.getAppContext().getString(R.string.c_showroom);
                    break;
                case C_MOBILE_SHOP:
                    result = MBCCSApplication.getAppContext().getString(R.string.c_mobile_shop);

                    break;
                case C_POS:
                    result = MBCCSApplication.getAppContext().getString(R.string.c_pos);
                    break;
                case C_NEW_POS:
                    result = MBCCSApplication.getAppContext().getString(R.string.c_new_pos);
                    break;
                case KIT_SOLD:
                    result = MBCCSApplication.getAppContext().getString(R.string.kit_sold);
                    break;
                case HANDSET_SOLD:
                    result = MBCCSApplication.getAppContext().getString(R.string.handset_sold);
                    break;
                case CARD_ANYPAY_AIR_REV:
                    result = MBCCSApplication.getAppContext().getString(R.string.card_anypay_air_rev);
                    break;
                default:
                    result = criteria.getKpiCode();
                    break;
            }
        }
        return result;
    }

    /**
     * Changes the given models in place and returns nothing; a null or empty list returns before
     * the repository is consulted.
     */
    public static void updateNameCriteria(GbocReportRepository gbocReportRepository, List<CriteriaModel> criteriaModelList) {
        if (criteriaModelList == null || criteriaModelList.size() == 0) {
            return;
        }
        for (CriteriaModel criteriaModel : criteriaModelList) {
            // Selection is taken from the repository for each model, overwriting whatever flag the
            // model held, including the true set by the two-argument constructor.
            criteriaModel.setSelected(gbocReportRepository.checkCriteriaSelected(criteriaModel));
            // Replaces any existing name with the localized one, so every model in the list needs
            // a non-null kpiCode or nameCriteria throws.
            criteriaModel.setName(nameCriteria(criteriaModel));
        }
    }

}
