/*
 * Names the CasePartsWithLaunchGroupViewDefinition proxy view and the field names used to read its
 * rows, such as launch group, case part code and type, account and site.
 */
package nl.quanobex.pssm.frameui.definition.proxyview;

import nl.quanobex.hades.proxyview.PVType;

/**
 * Definition interface for access to the
 * "CasePartsWithLaunchGroupViewDefinition" proxy view.
 */
public interface ICasePartsWithLaunchGroupViewDefinition
{
    PVType PVTYPE = new PVType( "CasePartsWithLaunchGroupViewDefinition" );

    String LAUNCH_GROUP_PNNAME = "LaunchGroupPnName";
    String LAUNCH_GROUP_TRANSKEY = "LaunchGroupTransKey";
    String CASEPART_CODE = "CasePartCode";
    String CASEPART_TRANSLATEDNAME = "TranslatedName";
    String CASEPART_TYPE_NAME = "CasePartTypeName";
    String ACCOUNT_REF = "AccounRef";
    String SITE_CODE = "SiteCode";
}
