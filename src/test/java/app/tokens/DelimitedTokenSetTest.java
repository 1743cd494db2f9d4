package app.tokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DelimitedTokenSetTest {
    @Test
    public void matchesOnePieceOfACommaListAndAnyTokenWhenEmpty() {
        TokenSet set = new DelimitedTokenSet("b");
        assertTrue(set.contains("a, b"));
        assertFalse(set.contains("a,bc"));
        assertTrue(new DelimitedTokenSet("").contains("x"));
        assertEquals(set, set.copy());
        assertNotEquals(set, new DelimitedTokenSet("a"));
    }
}
