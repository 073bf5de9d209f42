package {srcPackage}.service;

public interface {simpleClassName}Service {
}
