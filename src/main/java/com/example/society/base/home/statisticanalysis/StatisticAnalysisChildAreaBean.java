/*
 * Holds one area-statistics payload as nested beans: a single country and town entry, lists of
 * country, town and village entries, an organization list and two plain strings. Country and
 * village list entries each own a child list of lighter id-and-name entries, which gives two-level
 * trees, while town list entries are flat. List entries are built through constructors that take a
 * dictionary id and a name, and the remaining fields are filled later by setters. Getters hand
 * back the stored objects themselves, so changes made through a returned list show up in the bean.
 */
package com.example.society.base.home.statisticanalysis;

import java.util.ArrayList;
import java.util.List;

public class StatisticAnalysisChildAreaBean {

    /**
     * data is null until setData is called, so getData on a fresh bean returns null and callers
     * must check it before reading any of its lists.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes private fields behind accessors with public fields read directly; the three entry
     * lists start empty, while country, town, organizationList, PENSION_TYPE and TOWN start null.
     */
    public static class DataBean {

        private CountryBean country;
        private TownBean town;

        /**
         * Starting these lists as empty ArrayLists lets code add to them or loop over them without
         * a null check, but a setter call stores whatever reference it is given and replaces that
         * starting list.
         */
        private List<CountryListBean> countryList = new ArrayList<>();
        /**
         * Unlike the three lists around it, organizationList has no initializer and no accessors,
         * so it is null until it is assigned directly.
         */
        public List<OrganizationListBean> organizationList;
        private List<TownListBean> townList = new ArrayList<>();
        private List<VillageListBean> villageList = new ArrayList<>();
        /**
         * PENSION_TYPE and TOWN are public strings with no accessors, read and written directly
         * and null until assigned.
         */
        public String PENSION_TYPE;
        public String TOWN;

        public CountryBean getCountry() {
            return country;
        }

        public void setCountry(CountryBean country) {
            this.country = country;
        }

        /**
         * Returns the list held in the field, not a copy, so adding or removing entries through it
         * changes this DataBean.
         */
        public List<VillageListBean> getVillageList() {
            return villageList;
        }

        /**
         * Stores the passed reference as is; passing null makes getVillageList return null
         * afterwards and drops the empty default list.
         */
        public void setVillageList(List<VillageListBean> villageList) {
            this.villageList = villageList;
        }

        public List<TownListBean> getTownList() {
            return townList;
        }

        public void setTownList(List<TownListBean> townList) {
            this.townList = townList;
        }

        public TownBean getTown() {
            return town;
        }

        public void setTown(TownBean town) {
            this.town = town;
        }

        public List<CountryListBean> getCountryList() {
            return countryList;
        }

        public void setCountryList(List<CountryListBean> countryList) {
            this.countryList = countryList;
        }

        /**
         * Holds one public ORGANIZATION string, null until set.
         */
        public static class OrganizationListBean {
            public String ORGANIZATION;
        }


        /**
         * A village entry that owns a list of VillageListBeanX children; since only the
         * two-argument constructor is declared, Java supplies no no-argument one, so every
         * instance needs a dictionary id and a name up front.
         */
        public static class VillageListBean {

            private String NAME;
            private String code;
            private String BIANMA;
            /**
             * ORDER_BY and level are ints and read 0 until set, while code, BIANMA and PARENT_ID
             * read null.
             */
            private int ORDER_BY;
            private String DICTIONARIES_ID;
            private String PARENT_ID;
            private int level;
            private List<VillageListBeanX> children;


            /**
             * Sets the id and name and gives children a fresh empty list, so each village starts
             * with no children and a list of its own; level and ORDER_BY stay 0.
             */
            public VillageListBean(String dictionaries_id, String name) {
                DICTIONARIES_ID = dictionaries_id;
                NAME = name;
                children = new ArrayList<>();
            }

            /**
             * Returns the same list object the field holds, so callers append child entries
             * through it; it is null only if setChildren was given null.
             */
            public List<VillageListBeanX> getChildren() {
                return children;
            }

            /**
             * Replaces the child list with the given reference, null included.
             */
            public void setChildren(List<VillageListBeanX> children) {
                this.children = children;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getBIANMA() {
                return BIANMA;
            }

            public void setBIANMA(String BIANMA) {
                this.BIANMA = BIANMA;
            }

            public int getORDER_BY() {
                return ORDER_BY;
            }

            public void setORDER_BY(int ORDER_BY) {
                this.ORDER_BY = ORDER_BY;
            }

            public String getDICTIONARIES_ID() {
                return DICTIONARIES_ID;
            }

            public void setDICTIONARIES_ID(String DICTIONARIES_ID) {
                this.DICTIONARIES_ID = DICTIONARIES_ID;
            }

            public String getPARENT_ID() {
                return PARENT_ID;
            }

            public void setPARENT_ID(String PARENT_ID) {
                this.PARENT_ID = PARENT_ID;
            }

            /**
             * A leaf entry with only a name and a dictionary id and no children or parent id, so
             * nesting under a village stops at this level.
             */
            public static class VillageListBeanX {

                private String NAME;
                private String DICTIONARIES_ID;

                /**
                 * The only constructor, so both values must be supplied when a child is created.
                 */
                public VillageListBeanX(String dictionaries_id, String name) {
                    DICTIONARIES_ID = dictionaries_id;
                    NAME = name;

                }


                public String getNAME() {
                    return NAME;
                }

                public void setNAME(String NAME) {
                    this.NAME = NAME;
                }

                public String getDICTIONARIES_ID() {
                    return DICTIONARIES_ID;
                }

                public void setDICTIONARIES_ID(String DICTIONARIES_ID) {
                    this.DICTIONARIES_ID = DICTIONARIES_ID;
                }
            }
        }

        /**
         * Carries the same id, name, code, order, parent and level fields as VillageListBean but
         * no children list, so town list entries are flat.
         */
        public static class TownListBean {

            private String NAME;
            private String code;
            private String BIANMA;
            private int ORDER_BY;
            private String DICTIONARIES_ID;
            private String PARENT_ID;
            private int level;


            /**
             * Only the id and name are set here; level and ORDER_BY stay 0 and code, BIANMA and
             * PARENT_ID stay null until their setters run.
             */
            public TownListBean(String dictionaries_id, String name) {
                DICTIONARIES_ID = dictionaries_id;
                NAME = name;

            }


            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getBIANMA() {
                return BIANMA;
            }

            public void setBIANMA(String BIANMA) {
                this.BIANMA = BIANMA;
            }

            public int getORDER_BY() {
                return ORDER_BY;
            }

            public void setORDER_BY(int ORDER_BY) {
                this.ORDER_BY = ORDER_BY;
            }

            public String getDICTIONARIES_ID() {
                return DICTIONARIES_ID;
            }

            public void setDICTIONARIES_ID(String DICTIONARIES_ID) {
                this.DICTIONARIES_ID = DICTIONARIES_ID;
            }

            public String getPARENT_ID() {
                return PARENT_ID;
            }

            public void setPARENT_ID(String PARENT_ID) {
                this.PARENT_ID = PARENT_ID;
            }
        }


        /**
         * Like VillageListBean, with four extra strings (APP_NAME, TBSNAME, BZ, NAME_EN) and
         * children of type CountryListBeanX.
         */
        public static class CountryListBean {

            private String APP_NAME;
            private String NAME;
            private String code;
            private String BIANMA;
            private int ORDER_BY;
            private String DICTIONARIES_ID;
            private String PARENT_ID;
            private List<CountryListBeanX> children;
            private String TBSNAME;
            private String BZ;
            private int level;
            private String NAME_EN;

            /**
             * Gives children a fresh empty list so entries can be appended at once; every field
             * besides the id and name keeps its default of null or 0.
             */
            public CountryListBean(String dictionaries_id, String name) {
                DICTIONARIES_ID = dictionaries_id;
                NAME = name;
                children = new ArrayList<>();

            }


            /**
             * Returns the live child list, not a copy, so changes made through it stay with this
             * entry.
             */
            public List<CountryListBeanX> getChildren() {
                return children;
            }

            /**
             * Stores the given list reference as is; passing null makes getChildren return null
             * afterwards.
             */
            public void setChildren(List<CountryListBeanX> children) {
                this.children = children;
            }

            public String getAPP_NAME() {
                return APP_NAME;
            }

            public void setAPP_NAME(String APP_NAME) {
                this.APP_NAME = APP_NAME;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getBIANMA() {
                return BIANMA;
            }

            public void setBIANMA(String BIANMA) {
                this.BIANMA = BIANMA;
            }

            public int getORDER_BY() {
                return ORDER_BY;
            }

            public void setORDER_BY(int ORDER_BY) {
                this.ORDER_BY = ORDER_BY;
            }

            public String getDICTIONARIES_ID() {
                return DICTIONARIES_ID;
            }

            public void setDICTIONARIES_ID(String DICTIONARIES_ID) {
                this.DICTIONARIES_ID = DICTIONARIES_ID;
            }

            public String getPARENT_ID() {
                return PARENT_ID;
            }

            public void setPARENT_ID(String PARENT_ID) {
                this.PARENT_ID = PARENT_ID;
            }

            public String getTBSNAME() {
                return TBSNAME;
            }

            public void setTBSNAME(String TBSNAME) {
                this.TBSNAME = TBSNAME;
            }

            public String getBZ() {
                return BZ;
            }

            public void setBZ(String BZ) {
                this.BZ = BZ;
            }


            public String getNAME_EN() {
                return NAME_EN;
            }

            public void setNAME_EN(String NAME_EN) {
                this.NAME_EN = NAME_EN;
            }

            /**
             * A leaf entry holding only a name and a dictionary id, so nesting under a country
             * entry stops at this level.
             */
            public static class CountryListBeanX {

                private String NAME;
                private String DICTIONARIES_ID;

                public CountryListBeanX(String dictionaries_id, String name) {
                    DICTIONARIES_ID = dictionaries_id;
                    NAME = name;

                }

                public String getNAME() {
                    return NAME;
                }

                public void setNAME(String NAME) {
                    this.NAME = NAME;
                }

                public String getDICTIONARIES_ID() {
                    return DICTIONARIES_ID;
                }

                public void setDICTIONARIES_ID(String DICTIONARIES_ID) {
                    this.DICTIONARIES_ID = DICTIONARIES_ID;
                }
            }
        }


        /**
         * Describes the single country entry with a name, order, BIANMA, dictionary id and parent
         * id, and no level, code or children; it declares no constructor, so Java's implicit
         * no-argument one is used.
         */
        public static class CountryBean {

            private String NAME;
            /**
             * An int, so an unset order reads 0.
             */
            private int ORDER_BY;
            private String BIANMA;
            private String DICTIONARIES_ID;
            private String PARENT_ID;


            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public int getORDER_BY() {
                return ORDER_BY;
            }

            public void setORDER_BY(int ORDER_BY) {
                this.ORDER_BY = ORDER_BY;
            }

            public String getBIANMA() {
                return BIANMA;
            }

            public void setBIANMA(String BIANMA) {
                this.BIANMA = BIANMA;
            }

            public String getDICTIONARIES_ID() {
                return DICTIONARIES_ID;
            }

            public void setDICTIONARIES_ID(String DICTIONARIES_ID) {
                this.DICTIONARIES_ID = DICTIONARIES_ID;
            }

            public String getPARENT_ID() {
                return PARENT_ID;
            }

            public void setPARENT_ID(String PARENT_ID) {
                this.PARENT_ID = PARENT_ID;
            }
        }

        /**
         * The single town entry: the same fields as CountryBean plus APP_NAME, with the implicit
         * no-argument constructor and every field at null or 0 until set.
         */
        public static class TownBean {

            private String APP_NAME;
            private String NAME;
            private int ORDER_BY;
            private String BIANMA;
            private String DICTIONARIES_ID;
            private String PARENT_ID;

            public String getAPP_NAME() {
                return APP_NAME;
            }

            public void setAPP_NAME(String APP_NAME) {
                this.APP_NAME = APP_NAME;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public int getORDER_BY() {
                return ORDER_BY;
            }

            public void setORDER_BY(int ORDER_BY) {
                this.ORDER_BY = ORDER_BY;
            }

            public String getBIANMA() {
                return BIANMA;
            }

            public void setBIANMA(String BIANMA) {
                this.BIANMA = BIANMA;
            }

            public String getDICTIONARIES_ID() {
                return DICTIONARIES_ID;
            }

            public void setDICTIONARIES_ID(String DICTIONARIES_ID) {
                this.DICTIONARIES_ID = DICTIONARIES_ID;
            }

            public String getPARENT_ID() {
                return PARENT_ID;
            }

            public void setPARENT_ID(String PARENT_ID) {
                this.PARENT_ID = PARENT_ID;
            }
        }
    }
}
