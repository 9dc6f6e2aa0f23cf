/*
 * Maps integer policy type codes to a drawable icon id and a color resource id, so a policy can be
 * shown by its type. Two lookup tables are keyed by the nine TYPE_ constants and filled once in
 * the static initializer when the class loads, so both getters work without any setup call. Policy
 * uses the same constants for its category id, for example when it converts an older travel
 * policy.
 */
package com.garbefen.policies;

import android.util.SparseIntArray;

import com.garbefen.R;

public class PolicyHelper {

    /**
     * Keyed by type code and valued by drawable resource id; SparseIntArray stores int keys and
     * values without boxing them.
     */
    private static final SparseIntArray POLICY_TYPE_IMG_MAP = new SparseIntArray();
    private static final SparseIntArray POLICY_TYPE_COLOR_MAP = new SparseIntArray();

    /**
     * Codes run from 1 to 9 with no gaps, and each one has an entry in both tables below, so a new
     * code needs a put in both.
     */
    public static final int TYPE_AUTO = 1;
    public static final int TYPE_HEALTH = 2;
    public static final int TYPE_ACCIDENT = 3;
    public static final int TYPE_HOME = 4;
    public static final int TYPE_LIABILITY = 5;
    public static final int TYPE_TRAVEL = 6;
    public static final int TYPE_MALPRAXIS = 7;
    public static final int TYPE_ISTYLE = 8;
    public static final int TYPE_LIFE = 9;

    static {
        POLICY_TYPE_IMG_MAP.put(TYPE_AUTO, R.drawable.ic_auto_insurance);
        POLICY_TYPE_IMG_MAP.put(TYPE_HEALTH, R.drawable.ic_health_insurance);
        POLICY_TYPE_IMG_MAP.put(TYPE_ACCIDENT, R.drawable.ic_accident_insurance);
        POLICY_TYPE_IMG_MAP.put(TYPE_HOME, R.drawable.ic_home_insurance);
        POLICY_TYPE_IMG_MAP.put(TYPE_LIABILITY, R.drawable.ic_liability_insurance);
        POLICY_TYPE_IMG_MAP.put(TYPE_TRAVEL, R.drawable.ic_travel_insurance);
        POLICY_TYPE_IMG_MAP.put(TYPE_MALPRAXIS, R.drawable.ic_malpraxis_insurance);
        POLICY_TYPE_IMG_MAP.put(TYPE_ISTYLE, R.drawable.ic_istyle_insurance);
        POLICY_TYPE_IMG_MAP.put(TYPE_LIFE, R.drawable.ic_life_insurance);

        POLICY_TYPE_COLOR_MAP.put(TYPE_AUTO, R.color.insurance_type_auto);
        POLICY_TYPE_COLOR_MAP.put(TYPE_HEALTH, R.color.insurance_type_health);
        POLICY_TYPE_COLOR_MAP.put(TYPE_ACCIDENT, R.color.insurance_type_accident);
        POLICY_TYPE_COLOR_MAP.put(TYPE_HOME, R.color.insurance_type_home);
        POLICY_TYPE_COLOR_MAP.put(TYPE_LIABILITY, R.color.insurance_type_liability);
        POLICY_TYPE_COLOR_MAP.put(TYPE_TRAVEL, R.color.insurance_type_travel);
        POLICY_TYPE_COLOR_MAP.put(TYPE_MALPRAXIS, R.color.insurance_type_malpraxis);
        POLICY_TYPE_COLOR_MAP.put(TYPE_ISTYLE, R.color.insurance_type_istyle);
        POLICY_TYPE_COLOR_MAP.put(TYPE_LIFE, R.color.insurance_type_life);
    }

    /**
     * SparseIntArray.get returns 0 for a key that was never put, so a code such as 0 or 10 yields
     * 0 rather than a drawable id.
     */
    public static int getImgResourceId(int policyTypeId){
        return POLICY_TYPE_IMG_MAP.get(policyTypeId);
    }

    /**
     * Returns an R.color resource id, not a resolved color value, so it must still be resolved
     * through Resources; unknown codes give 0, as in the icon lookup.
     */
    public static int getPolicyTypeColor(int policyTypeId) {
        return POLICY_TYPE_COLOR_MAP.get(policyTypeId);
    }
}
