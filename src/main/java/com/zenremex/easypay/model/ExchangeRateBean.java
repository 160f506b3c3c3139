package com.zenremex.easypay.model;

import java.io.Serializable;

public class ExchangeRateBean implements Serializable {
}
