package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK result. LocationClient builds it from the system property
 * {@code society.location}; without it the result is a failure (TypeServerError).
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeServerError;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNumber;
    private String floor;

    BDLocation() {
    }

    /** "lat,lng,province,city,district,street,streetNumber"; a malformed value gives a failure. */
    static BDLocation fromSetting(String setting) {
        // This stub takes its fix only from that string, never from positioning. For example,
        // "39.9,116.4,p,c,d,s,n" gives TypeNetWorkLocation. Null, fewer than seven fields or a
        // non-numeric coordinate gives TypeServerError with Double.MIN_VALUE coordinates.
        BDLocation location = new BDLocation();
        if (setting == null) {
            return location;
        }
        String[] parts = setting.split(",", -1);
        if (parts.length < 7) {
            return location;
        }
        try {
            location.latitude = Double.parseDouble(parts[0].trim());
            location.longitude = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            return location;
        }
        location.province = parts[2];
        location.city = parts[3];
        location.district = parts[4];
        location.street = parts[5];
        location.streetNumber = parts[6];
        location.locType = TypeNetWorkLocation;
        return location;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getFloor() {
        return floor;
    }

    public Address getAddress() {
        return new Address(city);
    }
}
