// Stand-in for the host platform: the element of a case part's initial action.
package nl.quanobex.pss.engine.runtime.element.action;

public interface IPssInitialActionElement
{
}
