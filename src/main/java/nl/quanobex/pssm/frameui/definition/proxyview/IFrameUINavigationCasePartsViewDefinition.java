package nl.quanobex.pssm.frameui.definition.proxyview;

/**
 * Definition interface for access to the
 * "IFrameUINavigationCasePartsViewDefinition" proxy view.
 */
public interface IFrameUINavigationCasePartsViewDefinition
{
    /**
     * IFrameUICasePartDef.NAVIGATION_CASEPARTS_PVTYPE holds this name as a PVType.
     */
    String PVTYPE = "IFrameUINavigationCasePartsViewDefinition";
    String SITE_CODE = "SiteCode";
    String CASE_CODE = "CaseCode";
    String CASEPART_TRANSLATEDNAME = "TranslatedName";
}
