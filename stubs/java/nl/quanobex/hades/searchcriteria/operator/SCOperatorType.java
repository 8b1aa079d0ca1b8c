// Stand-in for the host platform: the operator types of a search criteria.
package nl.quanobex.hades.searchcriteria.operator;

public enum SCOperatorType
{
    EQUAL
}
