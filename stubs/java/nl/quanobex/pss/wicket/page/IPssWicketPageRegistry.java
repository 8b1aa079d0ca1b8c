// Stand-in for the host platform: a page registered for a case part type, mounted under its name.
package nl.quanobex.pss.wicket.page;

import nl.quanobex.pss.common.bo.casepart.IPssCasePartSystemType;

import org.apache.wicket.markup.html.WebPage;

public interface IPssWicketPageRegistry
{
    IPssCasePartSystemType getCasePartType();

    String getPageName();

    Class<? extends WebPage> getPageClass();
}
