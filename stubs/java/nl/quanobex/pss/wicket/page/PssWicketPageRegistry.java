// Stand-in for the host platform: a page registered for a case part type, mounted under its name.
package nl.quanobex.pss.wicket.page;

import nl.quanobex.pss.common.bo.casepart.IPssCasePartSystemType;

import org.apache.wicket.markup.html.WebPage;

public class PssWicketPageRegistry implements IPssWicketPageRegistry
{
    private final IPssCasePartSystemType casePartType;
    private final String pageName;
    private final Class<? extends WebPage> pageClass;

    public PssWicketPageRegistry( IPssCasePartSystemType aCasePartType, String aPageName,
            Class<? extends WebPage> aPageClass )
    {
        casePartType = aCasePartType;
        pageName = aPageName;
        pageClass = aPageClass;
    }

    @Override
    public IPssCasePartSystemType getCasePartType()
    {
        return casePartType;
    }

    @Override
    public String getPageName()
    {
        return pageName;
    }

    @Override
    public Class<? extends WebPage> getPageClass()
    {
        return pageClass;
    }
}
