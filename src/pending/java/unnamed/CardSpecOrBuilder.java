package unnamed;

public interface CardSpecOrBuilder extends opf {
}
