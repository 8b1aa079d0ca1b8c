// Stand-in for the host platform: the element an action runs against.
package nl.quanobex.pss.engine.runtime.element.casepart;

public interface IPssCasePartElement
{
}
