/*
 * Holds program-wide settings as static fields. These include product names and taglines for the
 * CSV and vCard variants, the version string, store, help, update and support web addresses, and a
 * small color palette. AboutDialog reads version, helpuri and exploremoreproducts when each dialog
 * is built, so a change here shows in every dialog created afterward. No field is final, so the
 * public ones can be reassigned from anywhere at run time.
 */
package code;

import java.awt.Color;

public class All_Data {

    /**
     * Ends with a query separator, ready for query parameters to be appended.
     */
    public static String ToolUri = "https://www.orders.example/activation-tool/vendorsoft-mac-vcard-duplicate-remover-activation.php?";

    /**
     * Shown after the "Version:" label in AboutDialog.
     */
    public static String version = "V-23.10";
    public static String messageboxtitle = "Vendorsoft Mac vCard Duplicate Remover";
    /**
     * tagline1 names both VCF and CSV input, while tagline covers only CSV and taglineVCF only
     * vCard.
     */
    public static String tagline1 = "Best Software to Remove Duplicate from VCF/CSV File.";
    public static String tagline = "Best Software to Remove Duplicates from CSV Files.";
    public static String softwarenameCSV  = "Vendorsoft Mac CSV Duplicate Remover";
    public static String softwarenameVCF  = "Vendorsoft Mac vCard Duplicate Remover";
    public static String taglineVCF = "Best Tool to Remove Duplicates from vCard (vcf) Files.";

    public static int Lictype = 4;
    static String orderTFvalue = "CIGCSVDUPREMOVEORD";

    public static String Brand = "Vendorsoft";
    public static String domain = "vendorsoft.example";

    /**
     * The CSV and VCF variants each have a matching set of purchase, information, help and update
     * addresses.
     */
    public static String buyurlCSV = "https://www.vendorsoft.example/mac/csv-duplicate-remover/purchase-now.php";
    public static String infourlCSV = "https://www.vendorsoft.example/csv-duplicate-remover/";
    public static String helpurlCSV = "https://www.vendorsoft.example/csv-duplicate-remover/how-it-works.pdf";
    public static String updateSoftwareCSV = "https://www.vendorsoft.example/demo-version/vendorsoft-csv-duplicate-remover-win.exe";
    
    public static String buyurlVCF = "https://www.vendorsoft.example/mac/vcard-duplicate-remover/purchase-now.php";
    public static String infourlVCF = "https://www.vendorsoft.example/vcard-duplicate-remover/";
    public static String helpurlVCF = "https://www.vendorsoft.example/vcard-duplicate-remover/how-it-works.pdf";
    public static String updateSoftwareVCF = "https://www.vendorsoft.example/demo-version/vcard-duplicate-remover-mac.dmg";
    
    
    
    
    public static String websiteurl = "https://www.vendorsoft.example";
    
    /**
     * The chat with an expert, opened from Panel_Main's menu and side bar and from AboutDialog.
     */
    public static String helpuri = "http://messenger.providesupport.com/messenger/YOUR_ACCOUNT_ID.html";

    /**
     * Target of the underlined "Explore more products" label in AboutDialog.
     */
    public static String exploremoreproducts = "https://www.vendorsoft.example/products.html";
    
    
    
    /**
     * This palette is separate from the gradient blues that AboutDialog builds inline, so changing
     * it does not recolor those buttons.
     */
    public static Color Color1 = new Color(5,119,176);
    public static Color Color2 = new Color(126,200,237);
    public static Color Color3 = new Color(51,109,138);
    public static Color Color4 = new Color(40,160,235);
    
    public static Color Colorwhite = new Color(255,255,255);
   
    
    
}
