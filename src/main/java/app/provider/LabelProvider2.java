package app.provider;

public interface LabelProvider2 {
    String provide();
}
