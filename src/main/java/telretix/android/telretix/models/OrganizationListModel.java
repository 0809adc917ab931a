/*
 * Mutable holder with the default constructor; each setter stores its argument as given and each
 * getter returns it unchanged, so a null value stays null.
 */
package telretix.android.telretix.models;

/**
 * One organization (brand) from the organization list. CompanyImage is an image URL.
 */
public class OrganizationListModel {
    /**
     * All six fields are String and stay null until their setters run.
     */
    private String CompanyName;
    private String ContactPerson;
    private String CompanyImage;
    private String Email;
    private String Phone;
    private String ProductName;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.ContactPerson = contactPerson;
    }

    /**
     * Returns the stored URL text without checking it; a loader that receives null or an empty
     * string must handle that itself.
     */
    public String getCompanyImage() {
        return CompanyImage;
    }

    public void setCompanyImage(String companyImage) {
        this.CompanyImage = companyImage;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        this.ProductName = productName;
    }
}
