// Stands in for kotlinx.coroutines.internal.Symbol: a marker object known by its name.
package internals;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
