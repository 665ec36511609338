/*
 * Holds a nested result with two record lists, one of PaymentBean rows and one of IssueBean rows,
 * reached as getData().getPayment() and getData().getIssue(). Every class here only stores and
 * returns values. No method validates, converts, copies or computes anything, so any parsing of
 * amounts or dates happens in the code that reads these objects. A caller walking the lists must
 * test each level for null, because data, both lists and every String field start as null and stay
 * so until a setter fills them.
 */
package com.example.society.base.apprights;

import java.util.List;

/**
 * Outer wrapper around a single DataBean; on a freshly built instance getData() returns null.
 */
public class ApprightsBean {

    /**
     * Null until setData is called, and no empty DataBean is created by default, so
     * getData().getPayment() on a new object throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, so later changes to the passed DataBean show through this
     * wrapper; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two row lists; as a static nested class it can be built on its own, without an
     * ApprightsBean instance.
     */
    public static class DataBean {
        /**
         * Both lists may be null, empty or hold duplicate rows, since no code in this class checks
         * their contents.
         */
        private List<PaymentBean> Payment;
        private List<IssueBean> Issue;

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * result changes this bean's contents.
         */
        public List<PaymentBean> getPayment() {
            return Payment;
        }

        /**
         * Keeps the caller's list; null is accepted and later makes getPayment return null rather
         * than an empty list.
         */
        public void setPayment(List<PaymentBean> Payment) {
            this.Payment = Payment;
        }

        /**
         * Same contract as getPayment: a live list reference, or null when never set.
         */
        public List<IssueBean> getIssue() {
            return Issue;
        }

        /**
         * The list is held by reference, with no check on its size or element types beyond the
         * generic declaration.
         */
        public void setIssue(List<IssueBean> Issue) {
            this.Issue = Issue;
        }

        /**
         * One row of the Payment list, with twenty-eight String fields and a plain getter and
         * setter for each. Every value, including those named for amounts, ages and dates, is kept
         * as text, so comparing or summing them needs parsing by the caller.
         */
        public static class PaymentBean {

            /**
             * Fields are declared alphabetically while the accessors below follow another order,
             * so look an accessor up by name rather than by position.
             */
            private String AGE;
            private String ANNUAL;
            private String BATCHS;
            private String CITY_PAY;
            private String CITY_SUBSIDY;
            private String COLLECTIVE;
            private String COUNTY;
            private String COUNTY_PAY;
            private String COUNTY_SUBSIDY;
            private String CREATETIME;
            private String GOVERNMENT_PAY;
            private String GROUPS;
            private String IDCARD;
            private String INDIVIDUAL;
            private String INSURED_ID;
            private String INSURED_NAME;
            private String LAND_SUBSIDIES;
            private String NATURE;
            private String PAYMENT;
            private String PILOT;
            private String PROTECT;
            private String PROVINCE_PAY;
            private String PROVINCE_SUBSIDY;
            /**
             * RECEIVED_DATE and CREATETIME are raw strings with no format enforced; null and an
             * empty string are distinct states and neither is rejected.
             */
            private String RECEIVED_DATE;
            private String SHOULD;
            private String TOWN;
            private String TO_SIGN;
            private String VILLAGE;

            /**
             * Returns whatever text was last stored, or null if nothing was.
             */
            public String getPAYMENT() {
                return PAYMENT;
            }

            public void setPAYMENT(String PAYMENT) {
                this.PAYMENT = PAYMENT;
            }

            public String getGROUPS() {
                return GROUPS;
            }

            public void setGROUPS(String GROUPS) {
                this.GROUPS = GROUPS;
            }

            public String getIDCARD() {
                return IDCARD;
            }

            public void setIDCARD(String IDCARD) {
                this.IDCARD = IDCARD;
            }

            public String getCOUNTY_SUBSIDY() {
                return COUNTY_SUBSIDY;
            }

            public void setCOUNTY_SUBSIDY(String COUNTY_SUBSIDY) {
                this.COUNTY_SUBSIDY = COUNTY_SUBSIDY;
            }

            public String getANNUAL() {
                return ANNUAL;
            }

            public void setANNUAL(String ANNUAL) {
                this.ANNUAL = ANNUAL;
            }

            public String getLAND_SUBSIDIES() {
                return LAND_SUBSIDIES;
            }

            public void setLAND_SUBSIDIES(String LAND_SUBSIDIES) {
                this.LAND_SUBSIDIES = LAND_SUBSIDIES;
            }

            public String getCITY_PAY() {
                return CITY_PAY;
            }

            public void setCITY_PAY(String CITY_PAY) {
                this.CITY_PAY = CITY_PAY;
            }

            /**
             * Like every getter here it does no trimming or number parsing, so " 12.5" and "12.5"
             * come back unchanged and compare unequal.
             */
            public String getSHOULD() {
                return SHOULD;
            }

            public void setSHOULD(String SHOULD) {
                this.SHOULD = SHOULD;
            }

            public String getPROTECT() {
                return PROTECT;
            }

            public void setPROTECT(String PROTECT) {
                this.PROTECT = PROTECT;
            }

            public String getPILOT() {
                return PILOT;
            }

            public void setPILOT(String PILOT) {
                this.PILOT = PILOT;
            }

            public String getCITY_SUBSIDY() {
                return CITY_SUBSIDY;
            }

            public void setCITY_SUBSIDY(String CITY_SUBSIDY) {
                this.CITY_SUBSIDY = CITY_SUBSIDY;
            }

            public String getRECEIVED_DATE() {
                return RECEIVED_DATE;
            }

            public void setRECEIVED_DATE(String RECEIVED_DATE) {
                this.RECEIVED_DATE = RECEIVED_DATE;
            }

            public String getINSURED_NAME() {
                return INSURED_NAME;
            }

            public void setINSURED_NAME(String INSURED_NAME) {
                this.INSURED_NAME = INSURED_NAME;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public String getCOUNTY() {
                return COUNTY;
            }

            public void setCOUNTY(String COUNTY) {
                this.COUNTY = COUNTY;
            }

            /**
             * AGE is a String, so sorting rows by it orders them as text: "9" sorts after "10"
             * because '9' is greater than '1'.
             */
            public String getAGE() {
                return AGE;
            }

            public void setAGE(String AGE) {
                this.AGE = AGE;
            }

            public String getPROVINCE_SUBSIDY() {
                return PROVINCE_SUBSIDY;
            }

            public void setPROVINCE_SUBSIDY(String PROVINCE_SUBSIDY) {
                this.PROVINCE_SUBSIDY = PROVINCE_SUBSIDY;
            }

            public String getBATCHS() {
                return BATCHS;
            }

            public void setBATCHS(String BATCHS) {
                this.BATCHS = BATCHS;
            }

            public String getGOVERNMENT_PAY() {
                return GOVERNMENT_PAY;
            }

            public void setGOVERNMENT_PAY(String GOVERNMENT_PAY) {
                this.GOVERNMENT_PAY = GOVERNMENT_PAY;
            }

            public String getINSURED_ID() {
                return INSURED_ID;
            }

            public void setINSURED_ID(String INSURED_ID) {
                this.INSURED_ID = INSURED_ID;
            }

            public String getPROVINCE_PAY() {
                return PROVINCE_PAY;
            }

            public void setPROVINCE_PAY(String PROVINCE_PAY) {
                this.PROVINCE_PAY = PROVINCE_PAY;
            }

            public String getVILLAGE() {
                return VILLAGE;
            }

            public void setVILLAGE(String VILLAGE) {
                this.VILLAGE = VILLAGE;
            }

            public String getCOLLECTIVE() {
                return COLLECTIVE;
            }

            public void setCOLLECTIVE(String COLLECTIVE) {
                this.COLLECTIVE = COLLECTIVE;
            }

            public String getNATURE() {
                return NATURE;
            }

            public void setNATURE(String NATURE) {
                this.NATURE = NATURE;
            }

            public String getTOWN() {
                return TOWN;
            }

            public void setTOWN(String TOWN) {
                this.TOWN = TOWN;
            }

            public String getCOUNTY_PAY() {
                return COUNTY_PAY;
            }

            public void setCOUNTY_PAY(String COUNTY_PAY) {
                this.COUNTY_PAY = COUNTY_PAY;
            }

            public String getTO_SIGN() {
                return TO_SIGN;
            }

            public void setTO_SIGN(String TO_SIGN) {
                this.TO_SIGN = TO_SIGN;
            }

            public String getINDIVIDUAL() {
                return INDIVIDUAL;
            }

            public void setINDIVIDUAL(String INDIVIDUAL) {
                this.INDIVIDUAL = INDIVIDUAL;
            }
        }

        /**
         * One row of the Issue list, with seventeen String fields. It repeats eight field names
         * from PaymentBean (AGE, BATCHS, COUNTY, CREATETIME, IDCARD, NATURE, TOWN, VILLAGE), but
         * it is a separate class, so a row of one type cannot go into the other's list without
         * copying fields across by hand.
         */
        public static class IssueBean {

            private String AGE;
            private String BANK;
            private String BANKNUMBER;
            private String BATCHS;
            private String COUNTY;
            private String CREATETIME;
            private String DEDUCT;
            private String GETMONEY;
            private String GRANTDETAIL_ID;
            private String IDCARD;
            private String NAME;
            private String NATURE;
            private String PAYTYPE;
            private String PAYYEARMONTH;
            private String SUPPLY;
            private String TOWN;
            private String VILLAGE;

            public String getBANK() {
                return BANK;
            }

            public void setBANK(String BANK) {
                this.BANK = BANK;
            }

            public String getBATCHS() {
                return BATCHS;
            }

            public void setBATCHS(String BATCHS) {
                this.BATCHS = BATCHS;
            }

            public String getIDCARD() {
                return IDCARD;
            }

            public void setIDCARD(String IDCARD) {
                this.IDCARD = IDCARD;
            }

            /**
             * PAYYEARMONTH comes back exactly as stored; any split into year and month, and any
             * check of its form, is left to the caller.
             */
            public String getPAYYEARMONTH() {
                return PAYYEARMONTH;
            }

            public void setPAYYEARMONTH(String PAYYEARMONTH) {
                this.PAYYEARMONTH = PAYYEARMONTH;
            }

            public String getPAYTYPE() {
                return PAYTYPE;
            }

            public void setPAYTYPE(String PAYTYPE) {
                this.PAYTYPE = PAYTYPE;
            }

            public String getBANKNUMBER() {
                return BANKNUMBER;
            }

            public void setBANKNUMBER(String BANKNUMBER) {
                this.BANKNUMBER = BANKNUMBER;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getVILLAGE() {
                return VILLAGE;
            }

            public void setVILLAGE(String VILLAGE) {
                this.VILLAGE = VILLAGE;
            }

            /**
             * GETMONEY, DEDUCT and SUPPLY are strings too, so combining them arithmetically needs
             * each parsed first. Double.parseDouble(null) throws NullPointerException, and a
             * non-numeric string throws NumberFormatException.
             */
            public String getGETMONEY() {
                return GETMONEY;
            }

            public void setGETMONEY(String GETMONEY) {
                this.GETMONEY = GETMONEY;
            }

            public String getNATURE() {
                return NATURE;
            }

            public void setNATURE(String NATURE) {
                this.NATURE = NATURE;
            }

            public String getTOWN() {
                return TOWN;
            }

            public void setTOWN(String TOWN) {
                this.TOWN = TOWN;
            }

            public String getDEDUCT() {
                return DEDUCT;
            }

            public void setDEDUCT(String DEDUCT) {
                this.DEDUCT = DEDUCT;
            }

            /**
             * Stored as text, so leading zeros survive: "007" stays "007" instead of becoming 7.
             */
            public String getGRANTDETAIL_ID() {
                return GRANTDETAIL_ID;
            }

            public void setGRANTDETAIL_ID(String GRANTDETAIL_ID) {
                this.GRANTDETAIL_ID = GRANTDETAIL_ID;
            }

            public String getSUPPLY() {
                return SUPPLY;
            }

            public void setSUPPLY(String SUPPLY) {
                this.SUPPLY = SUPPLY;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public String getCOUNTY() {
                return COUNTY;
            }

            public void setCOUNTY(String COUNTY) {
                this.COUNTY = COUNTY;
            }

            /**
             * Like every accessor in this class it accepts null and any string without checks.
             */
            public String getAGE() {
                return AGE;
            }

            public void setAGE(String AGE) {
                this.AGE = AGE;
            }
        }
    }
}
