package com.zenremex.easypay.model;

import java.io.Serializable;

public class NearbyListBean implements Serializable {
}
