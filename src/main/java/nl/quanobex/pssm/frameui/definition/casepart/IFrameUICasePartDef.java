/*
 * Constants that identify the FrameUI case part: its system types, a business object type derived
 * from the case part name, the initial action name, property and field-code names, and the
 * navigation proxy view type with its property name.
 */
package nl.quanobex.pssm.frameui.definition.casepart;

import nl.quanobex.hades.businessmodel.BOType;
import nl.quanobex.hades.businessmodel.IBOType;
import nl.quanobex.hades.proxyview.IPVType;
import nl.quanobex.hades.proxyview.PVType;
import nl.quanobex.pss.common.bo.casepart.IPssCasePartSystemType;
import nl.quanobex.pss.common.bo.casepart.PssCasePartSystemType;
import nl.quanobex.pssm.frameui.definition.proxyview.IFrameUINavigationCasePartsViewDefinition;

/**
 * Definition interface for the "FrameUI" case part.
 */
public interface IFrameUICasePartDef
{
    IPssCasePartSystemType CASEPARTTYPE = new PssCasePartSystemType( "FrameUI" );

    /**
     * Separate system type that FrameUIPageRegistry pairs with IconPage, only in a development
     * environment.
     */
    IPssCasePartSystemType CASEPARTTYPEICONPAGE = new PssCasePartSystemType( "IconPage" );

    /**
     * Interface fields initialize in textual order, so CASEPARTTYPE must stay above this line, or
     * getPnName would be called on null.
     */
    IBOType BOTYPE = new BOType( IFrameUICasePartDef.CASEPARTTYPE.getPnName() );

    /**
     * FrameUICasePartRuntimeFactory registers InitialActionExecuter under this name.
     */
    String INITIAL_ACTION_NAME = "InitialAction";

    String PROP_TITLE = "Title";
    String PROP_HOMEPAGEURL = "HomePageURL";

    String PROP_FIELDCODE_SITEPROPREF = "SitePropRef";
    String PROP_FIELDCODE_PRIMARYKEY = "PrimaryKey";
    String PROP_FIELDCODE_CASEPARTREF = "CasePartRef";
    String PROP_FIELDCODE_SRC = "SrcProp";

    /**
     * IFrameUINavigationCasePartsViewDefinition.PVTYPE as a PVType.
     */
    IPVType NAVIGATION_CASEPARTS_PVTYPE = new PVType( IFrameUINavigationCasePartsViewDefinition.PVTYPE );
    String NAVIGATION_CASEPARTS_PROPERTYNAME = "CaseParts";    
}
