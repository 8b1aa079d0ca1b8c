/*
 * Holds one available frame UI entry: site code, case part code, description, data section and its
 * description, all fixed at construction. Identity is the pair of site code and case part code,
 * which both equals and hashCode use alone, so two entries that differ only in descriptions count
 * as the same in sets and maps.
 */
package nl.quanobex.pssm.frameui.engine.wicket.services.dto;

import java.io.Serializable;

public class AvailableFrameUI implements Serializable {
    private final String         casePartCode;
    private final String         dataSection;
    private final String         dataSectionDescription;
    private final String         description;
    private final String         siteCode;

    public AvailableFrameUI(
        String aSiteCode,
        String aCasePartCode,
        String aDescription,
        String aDataSection,
        String aDataSectionDescription) {

        // Checked only when assertions are enabled, yet equals and hashCode dereference both
        // codes, so they rely on these being non-null.
        assert aSiteCode != null : "Site code cannot be NULL";
        assert aCasePartCode != null : "Casepart code cannot be NULL";

        siteCode = aSiteCode;
        casePartCode = aCasePartCode;
        description = aDescription;
        dataSection = aDataSection;
        dataSectionDescription = aDataSectionDescription;
    }

    @Override
    public final boolean equals(Object aObj) {
        if (this == aObj) {
            return true;
        }

        if (aObj == null || !(aObj instanceof AvailableFrameUI)) {
            return false;
        }

        AvailableFrameUI otherObj = (AvailableFrameUI) aObj;
        return siteCode.equals(otherObj.siteCode) && casePartCode.equals(otherObj.casePartCode);
    }

    /**
     * @return the casePartCode
     */
    public String getCasePartCode() {
        return casePartCode;
    }

    /**
     * @return the dataSection
     */
    public String getDataSection() {
        return dataSection;
    }

    /**
     * @return the dataSectionDescription
     */
    public String getDataSectionDescription() {
        return dataSectionDescription;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the siteCode
     */
    public String getSiteCode() {
        return siteCode;
    }

    @Override
    public final int hashCode() {
        // Sum of the two hashes: site "A" with case part "B" hashes like site "B" with case part
        // "A", while equals still tells them apart.
        return siteCode.hashCode() + casePartCode.hashCode();
    }
}
