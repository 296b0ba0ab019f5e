// Stand-in for Jackson's JsonSerializer as the value of a PropertySerializerMap.
package unnamed;

public class MappedValue {
}
