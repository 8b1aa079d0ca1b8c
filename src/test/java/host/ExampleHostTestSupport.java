package host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * The host on the example data, with the example data again and a new session before each test.
 */
public abstract class ExampleHostTestSupport extends HostTestSupport
{
    @BeforeAll
    static void startOnExampleData() throws Exception
    {
        startHost( null, aData -> {} );
    }

    @BeforeEach
    void exampleData() throws Exception
    {
        reload( null, aData -> {} );
    }
}
