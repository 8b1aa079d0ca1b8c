package nl.quanobex.pssm.frameui.definition.proxyview;

/**
 * Definition interface for access to the
 * "FrameUICasePartsViewDefinition" proxy view.
 */
public interface IFrameUICasePartsViewDefinition
{
    String PVTYPE = "FrameUICasePartsViewDefinition";
    String SITE_CODE = "SiteCode";
    String CASE_CODE = "CaseCode";
    /**
     * Field name "TranslatedName" is the same one the navigation and launch group views use.
     */
    String CASE_TRANSLATEDNAME = "TranslatedName";
    String ACCOUNTGROUP_REF = "AccountGroupRef";
}
