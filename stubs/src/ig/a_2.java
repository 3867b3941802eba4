// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (kotlinx-coroutines is not on the class
// path): a state holder whose value can be set.
package ig;

public interface a_2 {

    void setValue(Object value);
}
