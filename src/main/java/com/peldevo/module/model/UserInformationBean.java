package com.peldevo.module.model;

import java.io.Serializable;
import java.util.List;

/**
 * A traveler of /traveler; selected, selectedForInfant, amadeusId and assignedId are set on the client while booking.
 */
public class UserInformationBean implements Serializable {
    private long id;
    private String title;
    private String firstName;
    private String lastName;
    private String dateOfBirth;
    private String gender;
    private String travelerType;
    private List<BookingFlightDocuments> documents;
    private List<FFBean> frequentFlyerData;
    private boolean selected;
    private boolean selectedForInfant;
    private String amadeusId;
    private long assignedId;
    private List<PromotionEligibility> promotionEligibilityList;

    public UserInformationBean(String title, String firstName, String lastName, String dateOfBirth, String gender, String travelerType, List<BookingFlightDocuments> documents, List<FFBean> frequentFlyerData) {
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.travelerType = travelerType;
        this.documents = documents;
        this.frequentFlyerData = frequentFlyerData;
    }

    public UserInformationBean(long id, String title, String firstName, String lastName, String dateOfBirth, String gender, String travelerType, List<BookingFlightDocuments> documents, boolean selected, List<FFBean> frequentFlyerData) {
        this.id = id;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.travelerType = travelerType;
        this.documents = documents;
        this.selected = selected;
        this.frequentFlyerData = frequentFlyerData;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getTravelerType() {
        return travelerType;
    }

    public List<BookingFlightDocuments> getDocuments() {
        return documents;
    }

    public List<FFBean> getFrequentFlyerData() {
        return frequentFlyerData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectedForInfant() {
        return selectedForInfant;
    }

    public void setSelectedForInfant(boolean selectedForInfant) {
        this.selectedForInfant = selectedForInfant;
    }

    public String getAmadeusId() {
        return amadeusId;
    }

    public void setAmadeusId(String amadeusId) {
        this.amadeusId = amadeusId;
    }

    public long getAssignedId() {
        return assignedId;
    }

    public void setAssignedId(long assignedId) {
        this.assignedId = assignedId;
    }

    public List<PromotionEligibility> getPromotionEligibilityList() {
        return promotionEligibilityList;
    }

    public static class BookingFlightDocuments implements Serializable {
        private String nationality;
        private String number;
        private String expiryDate;
        private List<String> documentImages;

        public BookingFlightDocuments(String nationality, String number, String expiryDate, List<String> documentImages) {
            this.nationality = nationality;
            this.number = number;
            this.expiryDate = expiryDate;
            this.documentImages = documentImages;
        }

        public String getNationality() {
            return nationality;
        }

        public String getNumber() {
            return number;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public List<String> getDocumentImages() {
            return documentImages;
        }
    }

    public static class PromotionEligibility implements Serializable {
        private Long promotionId;
        private boolean eligible;
        private List<DestinationBean> applicableDestinations;

        public Long getPromotionId() {
            return promotionId;
        }

        public boolean isEligible() {
            return eligible;
        }

        public List<DestinationBean> getApplicableDestinations() {
            return applicableDestinations;
        }
    }

    public static class DestinationBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
