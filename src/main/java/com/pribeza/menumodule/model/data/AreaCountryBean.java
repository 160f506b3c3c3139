package com.pribeza.menumodule.model.data;

/**
 * A country with its shown name and its English name.
 */
public class AreaCountryBean {
    private String name;
    private String nameEn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }
}
