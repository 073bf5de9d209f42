package {srcPackage}.dao;

public interface {simpleClassName}Dao {
}
