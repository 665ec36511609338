/*
 * Holds a single record inside a message and status envelope, with the same fields as
 * QualificationBean's list entries except that id is an int.
 */
package com.example.society.base.qualification;

/**
 * Neither this class nor its DataBean implements Serializable, so Java serialization of it throws.
 */
public class QualificationDetailsBean {

    public String message;
    public DataBean data;
    public int status;

    public static class DataBean {

        public String name;
        public String id_card;
        public String user_url;
        public String card_url;
        public String score;
        public int id;
        public int is_audit;
        public String audit_description;
        public String update_time;
        public String not_description;
        public String video_url;
        public String city;
        public String district;
        public String face_liveness;
        public String user_id;
        public String create_time;
        public String street;
        public String province;
        public String street_number;
    }
}
