/*
 * Builds the set of frame UIs that the current user may open, across the data sections. It first
 * collects the primary keys of the account groups linked to the user's ID. It then lists the data
 * sections and, for each one, switches the session to that section and queries its case parts. A
 * case part is kept when its account group is empty or is among the collected groups. The
 * session's data section is shared state: it is saved first and restored in a finally block, so
 * callers find it unchanged even when a query throws.
 */
package nl.quanobex.pssm.frameui.engine.wicket.services.impl;

import java.util.HashSet;
import java.util.Set;

import nl.quanobex.hades.basevalue.IBaseValue;
import nl.quanobex.hades.beans.ISessionData;
import nl.quanobex.hades.businessmodel.BOTypeHades;
import nl.quanobex.hades.client.SessionHades;
import nl.quanobex.hades.dto.IFOSearchCriteria;
import nl.quanobex.hades.exception.FieldNotFoundException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.proxy.IProxyValue;
import nl.quanobex.hades.proxyview.PVType;
import nl.quanobex.hades.searchcriteria.operator.SCOperatorType;
import nl.quanobex.osgi.hades.connector.IPagedProxyListValue;
import nl.quanobex.pss.wicket.webservice.interfaces.PssWebServiceImpl;
import nl.quanobex.pssm.frameui.definition.proxyview.IFrameUIAccountGroupByAccountViewDefinition;
import nl.quanobex.pssm.frameui.definition.proxyview.IFrameUICasePartsViewDefinition;
import nl.quanobex.pssm.frameui.engine.wicket.services.IFrameUIDataSectionService;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.AvailableFrameUI;

/**
 * This {@link IFrameUIDataSectionService} implementation switches sections to retrieve an overview of the available
 * {@link AvailableFrameUI} for a single account.
 *
 */
public class FrameUIDataSectionServiceImpl
        extends PssWebServiceImpl
        implements IFrameUIDataSectionService
{
   /**
    * {@inheritDoc}
    */
   @Override
   public Set< AvailableFrameUI > getAvailableFrameUIs() throws PnErrorListException, FieldNotFoundException
   {
      // The section is switched below, so back up the current section to restore it afterwards
      final ISessionData sessionData = SessionHades.get().getSessionData();
      // Read before the try block so that the finally block can always restore it.
      final String dataSection = sessionData.getSessionDataSection();

      try
      {
         // As it is needed in each data section, get the account groups
         final Set< IBaseValue > accountGroups = new HashSet<>();
         IFOSearchCriteria sc = getEngineServiceLocator().getSearchCriteriaService().getPVSearchCriteria( new PVType( IFrameUIAccountGroupByAccountViewDefinition.PVTYPE ) );
         // Keeps only the account groups whose account reference equals the current user's ID.
         sc.getOperatorEx( IFrameUIAccountGroupByAccountViewDefinition.ACCOUNT_REF, SCOperatorType.EQUAL ).addBaseValue( SessionHades.get().getUserInfo().getUserID() );
         IPagedProxyListValue plv = getEngineServiceLocator().getPagedProxyListHandlerService().createBySearchCriteria( sc );
         // The paged list is walked by starting with getFirstProxyValue and calling
         // getNextProxyValue until it returns null.
         for ( IProxyValue pv = plv.getFirstProxyValue(); pv != null; pv = plv.getNextProxyValue() )
         {
            // Only the primary keys are stored. HashSet lookups rely on IBaseValue equality when
            // the case part group references are checked later.
            accountGroups.add( pv.getPrimaryKeyValue() );
         }

         // Now get the available ones for this account
         final Set< AvailableFrameUI > result = new HashSet<>();
         sc = getEngineServiceLocator().getSearchCriteriaService().createBOPrimaryKeySearchCriteria( BOTypeHades.DATASECTION );
         plv = getEngineServiceLocator().getPagedProxyListHandlerService().createBySearchCriteria( sc );
         // DESCRIPTION_COLUMN is inherited. The index is resolved once because every row of this
         // list shares the same columns.
         final int dataSectionDescriptionColumnIndex = plv.getColumnNumberByAliasName( DESCRIPTION_COLUMN );

         for ( IProxyValue pv = plv.getFirstProxyValue(); pv != null; pv = plv.getNextProxyValue() )
         {
            final String casePartDataSection = pv.getPrimaryKeyValue().getAsString();
            final String dataSectionDescription = pv.getProxyItem( dataSectionDescriptionColumnIndex ).getAsString();

            // Must precede building the case parts query so that the query runs in this section.
            sessionData.setSessionDataSection( casePartDataSection );

            sc = getEngineServiceLocator().getSearchCriteriaService().getPVSearchCriteria( new PVType( IFrameUICasePartsViewDefinition.PVTYPE ) );

            IPagedProxyListValue nestedPlv = getEngineServiceLocator().getPagedProxyListHandlerService().createBySearchCriteria( sc );
            // Column indexes are resolved again for each section because each nested list comes
            // from a new query.
            final int siteCodeColumn = nestedPlv.getColumnNumberByAliasName( IFrameUICasePartsViewDefinition.SITE_CODE );
            final int casePartCodeColumn = nestedPlv.getColumnNumberByAliasName( IFrameUICasePartsViewDefinition.CASE_CODE );
            final int nameColumn = nestedPlv.getColumnNumberByAliasName( IFrameUICasePartsViewDefinition.CASE_TRANSLATEDNAME );
            final int accountGroupColumn = nestedPlv.getColumnNumberByAliasName( IFrameUICasePartsViewDefinition.ACCOUNTGROUP_REF );

            for ( IProxyValue nestedPV = nestedPlv.getFirstProxyValue(); nestedPV != null; nestedPV = nestedPlv.getNextProxyValue() )
            {
               // Get access group
               final IBaseValue accountGroupRef = nestedPV.getProxyItem( accountGroupColumn ).getBaseValue();

               // An empty reference means the part is offered to everyone; otherwise the user must
               // hold that group. With groups {G1}, a part in G2 is skipped, while a part in G1 or
               // with no group is kept.
               if ( accountGroupRef.isEmpty() || accountGroups.contains( accountGroupRef ) )
               {
                  final String siteCode = nestedPV.getProxyItem( siteCodeColumn ).getAsString();
                  final String casePartCode = nestedPV.getProxyItem( casePartCodeColumn ).getAsString();
                  final String name = nestedPV.getProxyItem( nameColumn ).getAsString();
                  // Each entry records the section it was found in and that section's description.
                  result.add( new AvailableFrameUI( siteCode, casePartCode, name, casePartDataSection, dataSectionDescription ) );
               }
            }
         }

         return result;
      }
      finally
      {
         // Runs on return and on exception. Without it, the session would remain on the last
         // section visited by the loop.
         sessionData.setSessionDataSection( dataSection );
      }
   }
}
