package unnamed;

public interface TextSource {
  public String getLabel2();
}
