package cn.solsarex.android.tms.entity.location;

import java.io.Serializable;

public class LocationOutEntity implements Serializable {
}
