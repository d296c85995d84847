// Stands in for the options of a gRPC/OkHttp frame codec (unidentified).
package unnamed;

public final class CodecOptions {
}
